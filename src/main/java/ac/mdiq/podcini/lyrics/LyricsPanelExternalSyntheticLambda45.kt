/*
 * Fills a lazy list with one row per lyric line, taking one snapshot of the shared lines state and
 * passing it, with the shared line index, to the content-type and row builders.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class LyricsPanelExternalSyntheticLambda45(
    private val lineIndex: MutableIntState,
    private val lines: MutableState<List<LyricLine>>
) : (LazyListScope) -> Unit {
    override fun invoke(items: LazyListScope) {
        val captured_lines = lines.value
        items.items(
            count = captured_lines.size,
            key = null,
            contentType = LyricsPanelTapDialogItemsIndexed2(captured_lines),
            itemContent = LyricsPanelTapDialogItemsIndexed3(lineIndex, captured_lines),
        )
    }
}
