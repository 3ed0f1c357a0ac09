/*
 * Works as a one-argument callback whose argument changes meaning with kind. For kind 0 the
 * argument is a String copied into the source state, and then the Boolean state is set to false.
 * For other kinds source is a list, state is an int state, and the argument is a LazyListScope.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.SavedLibraryItemLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Shared lambda body; kind selects which behaviour runs.
class LyricsPanelListLambda(private val source: Any, private val state: Any, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind.toInt()) {
            0 -> {
                (source as MutableState<String>).value = scope as String
                (state as MutableState<Boolean>).value = false
            }
            else -> {
                // Adds one lazy item per element, each drawn by SavedLibraryItemLambda sharing the
                // same int state; an empty list adds no items.
                val list = source as List<Any?>
                val selected = state as MutableIntState
                (scope as LazyListScope).items(list.size, itemContent = SavedLibraryItemLambda<Any?>(selected, list))
            }
        }
    }
}
