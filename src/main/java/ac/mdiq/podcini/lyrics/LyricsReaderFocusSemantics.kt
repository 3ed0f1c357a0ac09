/*
 * Semantics block for a lyric row: it marks the row selected only while it is the focused line and
 * sets nothing otherwise.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class LyricsReaderFocusSemantics(private val focused: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(node: SemanticsPropertyReceiver) {
        if (focused) node.selected = true
    }
}
