/*
 * Fills a lazy list with one LyricLineItem per lyric line. Each item gets its index plus the
 * shared lyrics, player, style, color, active-line state and position.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

class LyricsPanelKtExternalSyntheticLambda48(val lyrics: Lyrics, val player: MediaPlayerBase, val textStyle: TextStyle, val color: Long, val activeLine: State<*>, val position: MutableIntState) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        // No key is given, so items are identified by their index in lyrics.lines.
        p0.itemsIndexed(lyrics.lines) { index, line ->
            LyricLineItem(index, line, lyrics, player, textStyle, color, activeLine, position)
        }
    }

}
