/*
 * Lazy-list content builder that emits one LyricLineRow per entry of list. Each row gets its
 * position plus the shared lyrics, player, colours, text style, highlighted-line state and index
 * state.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

class LyricsPanelKtExternalSyntheticLambda95(private val list: List<LyricLine>,
                                             private val lyrics: Lyrics,
                                             private val base: MediaPlayerBase,
                                             private val color: androidx.compose.ui.graphics.Color,
                                             private val style: TextStyle,
                                             private val highlightColor: androidx.compose.ui.graphics.Color,
                                             private val state: State<LyricLine?>,
                                             private val indexState: MutableIntState) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // itemsIndexed gives zero-based indexes in list order, and with no explicit key items are
        // keyed by position, so inserting a line shifts the identity of later rows; an empty list
        // emits no rows.
        p1.itemsIndexed(list) { index, line ->
            LyricLineRow(index, line, lyrics, base, color, style, highlightColor, state, indexState)
        }
    }
}
