/*
 * Turns the reader's lyric lines into a lazy list, with one item per line; every item shares the
 * player, colours, text style, active-cue state and index state passed in here.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

/** Lays out the reader's lines as lazy list items. */
internal class LyricsPanelReaderItemsLambda(
    private val list: List<LyricLine>,
    private val lyrics: Lyrics,
    private val base: MediaPlayerBase,
    private val highlightColor: Long,
    private val textStyle: TextStyle,
    private val normalColor: Long,
    private val activeCue: State<LyricTimeline.Cue?>,
    private val index: MutableIntState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count comes from the list fixed at construction, so showing changed lines
        // requires building a new instance.
        scope.items(
            list.size,
            null,
            LyricsReaderItemsKey(list),
            LyricsReaderItemsContent(list, lyrics, base, highlightColor, textStyle, normalColor, activeCue, index),
        )
    }
}
