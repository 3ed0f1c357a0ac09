/*
 * Builds the items of an episode dropdown menu: a combo action, a play-state entry that opens a
 * bottom sheet, and a play entry shown only when the episode has a local or remote copy. Each
 * click handler is an action object from this package that hides the menu through the shared
 * showMenu state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.getAvailableRemoteLocation
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.Combo
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class EpisodeMenuItems(val combo: Combo, val episode: Episode, val showMenu: MutableState<Boolean>, val openBottomSheet: MutableState<Boolean>) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Keyed on combo and episode, so recomposition reuses the same handler until either of
        // them changes.
        val onClick = remember(combo, episode) { EpisodeMenuAction(combo, episode, showMenu) }
        DropdownMenuItem(text = { Text(stringResource(R.string.combo_action)) },  onClick = onClick)
        // Keyed on nothing, so the handler built on first composition keeps the first state
        // holders it was given.
        val onClick2 = remember { EpisodeStateAction(openBottomSheet, showMenu) }
        DropdownMenuItem(text = { Text(stringResource(R.string.set_play_state)) }, onClick = onClick2)
        // Offer local playback if the episode is downloaded, streaming if only a remote copy exists
        val at3 = (if (getAvailableLocalLocation(episode) != null) ButtonTypes.PLAY_ONE
        else if (getAvailableRemoteLocation(episode) != null) ButtonTypes.STREAM_ONE else null)
        if (at3 != null) {
            // Also keyed on the button type, so an episode that gains a local copy swaps
            // STREAM_ONE for PLAY_ONE.
            val onClick3 = remember(episode, at3) { EpisodePlayAction(episode, at3, showMenu) }
            DropdownMenuItem(text = { Text(stringResource(R.string.play_label)) }, onClick = onClick3)
        }
    }
}
