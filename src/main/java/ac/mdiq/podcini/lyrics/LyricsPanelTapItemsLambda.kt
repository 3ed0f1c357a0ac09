/*
 * Feeds the current lyric lines into a lazy list, with one item per line, and builds the item
 * helpers and item content from one snapshot of the list.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class LyricsPanelTapItemsLambda(
    private val selected: MutableIntState,
    private val lines: MutableState<List<LyricLine>>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Reading lines.value once keeps the item count and the helpers built on the list
        // consistent within this pass.
        val value = lines.value
        scope.items(
            value.size,
            null,
            LyricsPanelTapDialogItemsKey(value),
            LyricsPanelTapDialogItemsContent(selected, value),
        )
    }
}
