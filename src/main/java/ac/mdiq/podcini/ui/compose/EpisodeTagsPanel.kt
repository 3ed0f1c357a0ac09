/*
 * Composable content serving two uses picked by constructor: an episode plus callback renders
 * FileTagSaveControls, while an episode state and player-status state render a player card
 * labelled by number. Fields are typed Any? and cast back inside invoke, so each constructor must
 * keep passing the classId that matches the types it stores, or the casts fail at composition.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

// classId 0 recomposes FileTagSaveControls, else shows the player card for the given number
class EpisodeTagsPanel private constructor(
    private val classId: Int,
    private val episodeOrState: Any?,
    private val functionOrState: Any?,
    private val number: Int
) : @Composable () -> Unit {

    /**
     * Player-card form with a zero-based number; the MutableStates are later read back as State,
     * which they extend, and reading their values in composition makes the card recompose when
     * they change.
     */
    constructor(i: Int, state: MutableState<Episode?>, state1: MutableState<PlayerStatusSimple?>) : this(1, state, state1, i)
    constructor(episode: Episode, function: () -> Unit, i: Int) : this(0, episode, function, i)

    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                FileTagSaveControls(episodeOrState as Episode, functionOrState as () -> Unit)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = episodeOrState as State<Episode?>
                @Suppress("UNCHECKED_CAST")
                val state1 = functionOrState as State<PlayerStatusSimple?>
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The number is shown one-based, so number 0 displays as player 1.
                    Text(stringResource(R.string.archive_player_number, number + 1), style = MaterialTheme.typography.labelLarge)
                    Text(state.value?.title ?: stringResource(R.string.archive_choose_episode), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    // No episode shows the empty label whatever the status; with an episode, only
                    // PLAYING shows the playing label, and every other status, null included,
                    // shows paused.
                    Text(stringResource(if (state.value == null) R.string.archive_player_empty else if (state1.value == PlayerStatusSimple.PLAYING) R.string.archive_playing else R.string.archive_paused), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
