/*
 * Lays out the lyrics editing panel: a LazyColumn of lyric lines, 230 dp high, followed by a
 * transport button and a stamp button. The panel shares three things. LyricsItemsContent gets the
 * line list and index states. LyricsStampAction gets those same two states plus the player. Each
 * builder or handler is cached in the composer, and the three cached slots are read one after
 * another, so these calls must keep this order.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class LyricsPanelColumnContent(
    private val listState: LazyListState,
    private val player: MediaPlayerBase?,
    private val lyricsState: MutableState<List<*>>,
    private val indexState: MutableIntState
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The whole panel is skipped when the changed flags report unchanged inputs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val lyricsState = lyricsState
                val indexState = indexState
                var rememberedValue = composer.rememberedValue()
                // The item builder holds the state objects themselves, so it is created only on
                // the first composition.
                if (rememberedValue === Composer.Companion.Empty) {
                    rememberedValue = LyricsItemsContent(indexState, lyricsState)
                    composer.updateRememberedValue(rememberedValue)
                }
                LazyColumn(
                    modifier = Modifier.height(230.dp),
                    state = listState,
                    content = rememberedValue as LazyListScope.() -> Unit
                )

                val player = player
                // With no player, the transport button is disabled, and so is the stamp button.
                val toggleEnabled = player != null
                val transportKey = composer.changedInstance(player)
                var transportRemembered = composer.rememberedValue()
                if (transportKey || transportRemembered === Composer.Companion.Empty) {
                    // The transport handler is rebuilt whenever the player instance changes.
                    transportRemembered = LyricsTransportAction(player, 0)
                    composer.updateRememberedValue(transportRemembered)
                }
                Action(
                    titleRes = R.string.lyrics_transport,
                    enabled = toggleEnabled,
                    onClick = transportRemembered as () -> Unit
                )

                // stamping needs a player and a line left to stamp
                val toggleEnabled2 = indexState.intValue < lyricsState.value.size && player != null
                val stampKey = composer.changedInstance(player)
                var stampRemembered = composer.rememberedValue()
                if (stampKey || stampRemembered === Composer.Companion.Empty) {
                    // Only a change of player rebuilds the stamp handler, so it keeps the list and
                    // index states that were captured when it was built.
                    stampRemembered = LyricsStampAction(player, lyricsState, indexState)
                    composer.updateRememberedValue(stampRemembered)
                }
                // Example: with three lines and intValue 3, the check 3 < 3 fails and the button
                // is disabled; with intValue 2 and a player present, it is enabled.
                Action(
                    titleRes = R.string.lyrics_stamp,
                    enabled = toggleEnabled2,
                    onClick = stampRemembered as () -> Unit
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
