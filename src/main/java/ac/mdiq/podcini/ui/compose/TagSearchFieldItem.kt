/*
 * Supplies a single-line outlined text field as a lazy list item: Compose calls invoke with the
 * item scope, composer and change flags, and SearchField binds the field's text to query. The
 * other three states are not read here; they are handed to the label and trailing icon lambdas so
 * those share focus, dialog and list state with the rest of the screen.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.ktor.http.`URLParserKt$$ExternalSyntheticLambda0`

class TagSearchFieldItem(val query: MutableState<String>, val focusRequester: MutableState<*>, val currentDialog: MutableState<*>, val createList: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments must arrive as LazyItemScope, Composer and Int in that order, or the casts throw.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val content: @Composable LazyItemScope.() -> Unit = { SearchField() }
        // A composable lambda with receiver is compiled to a function taking the receiver, the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit).invoke(p0 as LazyItemScope, p1 as Composer, p2 as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SearchField() {
        // Each keystroke is written straight into query, so readers of that state see the text as
        // typed and the field recomposes from it.
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            label = rememberComposableLambda(1427375535, true, `URLParserKt$$ExternalSyntheticLambda0`(focusRequester, 1)) as @Composable () -> Unit,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            trailingIcon = rememberComposableLambda(-857073422, true, TagSearchTrailingIcon(focusRequester, query, currentDialog, createList)) as @Composable () -> Unit
        )
    }
}
