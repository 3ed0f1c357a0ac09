/*
 * Composes a stamping panel: a 230dp-high lazy list of lyric lines above two actions tied to the
 * media player. The list content and both action handlers are remembered, and the player-dependent
 * handlers are keyed on mediaPlayer. The list content and the stamp handler share shiftAmount and
 * lyricsState.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class LyricsPanelKtExternalSyntheticLambda45(private val listState: LazyListState,private val mediaPlayer: MediaPlayerBase?,
                                                        private val lyricsState: MutableState<List<LyricLine?>>, private val shiftAmount: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.Companion, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Companion.Start) {
            val function = remember { LyricsPanelKtExternalSyntheticLambda80(shiftAmount, lyricsState) }
            LazyColumn(modifier = Modifier.Companion.height(230.dp), state = listState, content = function)
            Action(R.string.lyrics_transport, mediaPlayer != null, remember(mediaPlayer) { LyricsPanelKtExternalSyntheticLambda81(mediaPlayer, 0) })
            // Stamp is enabled only while shiftAmount is a valid index into lyricsState and a
            // player exists. For example, with 5 lines it is enabled for shiftAmount 0 to 4.
            Action(R.string.lyrics_stamp, shiftAmount.intValue < lyricsState.value.size && mediaPlayer != null, remember(mediaPlayer) { LyricsPanelKtExternalSyntheticLambda82(mediaPlayer, lyricsState, shiftAmount) })
        }
    }
}
