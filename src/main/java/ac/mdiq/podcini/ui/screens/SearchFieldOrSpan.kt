/*
 * One callable either draws a single-line outlined text field or returns a grid item span. The
 * `kind` value decides how `target` and `scope` are cast.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// kind 0: search text field bound to a text state; otherwise: grid span provider
private class SearchFieldOrSpan(private val kind: Byte, private val target: Any) {
    @Composable
    operator fun invoke(scope: Any?, index: Int): Any {
        // Any non-zero `kind` takes the span branch, and then `scope` must be a
        // LazyGridItemSpanScope or the cast throws. The text-field branch returns Unit.
        return when (kind.toInt()) {
            0 -> run {
                // Generics are erased, so only MutableState is checked here, not its String type
                // argument.
                val qTextState = target as MutableState<String>
                val qText = qTextState.value
                // With no key, the change handler stays bound to the first state object it was
                // given.
                val onValueChange = remember { TextStateChange(qTextState) }
                OutlinedTextField(
                    value = qText,
                    onValueChange = onValueChange,
                    label = ComposableSingletons.UnifiedSearchScreen.searchFieldLabel,
                    singleLine = true,
                )
            }
            else -> (target as (LazyGridItemSpanScope) -> GridItemSpan)(scope as LazyGridItemSpanScope)
        }
    }
}
