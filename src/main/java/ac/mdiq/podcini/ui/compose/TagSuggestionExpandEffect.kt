/*
 * Suspend block, run with a coroutine scope it ignores, that opens the tag suggestion list.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TagSuggestionExpandEffect(private val query: String, private val expanded: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // An empty query leaves the flag as it is; nothing here ever sets it back to false.
        if (query.isNotEmpty()) expanded.value = true
    }
}
