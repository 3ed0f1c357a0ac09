/*
 * Builds the entries of an episode's dropdown menu: open its feed, show lyrics and, when its media
 * can be reached, play it. Every click sets state to false, which closes the menu, and the lyrics
 * entry also sets state1 to true. The feed lookup runs on the IO dispatcher, while
 * combo.isShowFeed is set at once, before that lookup finishes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.getAvailableRemoteLocation
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.Combo
import ac.mdiq.podcini.ui.screens.SubscriptionsVM
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpisodeScreenLambda38(private val combo: Combo, private val episode: Episode, private val state: MutableState<Boolean>, private val state1: MutableState<Boolean>) {

    @Composable
    operator fun ColumnScope.invoke() {
        DropdownMenuItem(text = {
            Text(stringResource(R.string.open_podcast))
        }, onClick = {
            state.value = false
            CoroutineScope(Dispatchers.Main).launch {
                val sub = withContext(Dispatchers.IO) {
                    // Matches the feed whose id equals the episode's feedId, and first().find()
                    // yields null when no feed matches.
                    realm.query(Feed::class).query("id == ${episode.feedId}").first().find()
                }
                // When no feed matches, feedOnDisplay keeps whatever feed it held before.
                if (sub != null) SubscriptionsVM.feedOnDisplay = sub
            }
            combo.isShowFeed = true
        })
        DropdownMenuItem(text = {
            Text(stringResource(R.string.show_lyrics))
        }, onClick = {
            state1.value = true
            state.value = false
        })
        val streamActions = ac.mdiq.podcini.ui.actions.streamActions
        // Play local media when available, otherwise offer streaming
        val pair = run {
            // Local media wins, so an episode with both a local and a remote location gets
            // PLAY_ONE, not STREAM_ONE.
            var btnType: ButtonTypes? = null
            if (getAvailableLocalLocation(episode) != null) btnType = ButtonTypes.PLAY_ONE
            else if (getAvailableRemoteLocation(episode) != null) btnType = ButtonTypes.STREAM_ONE
            btnType
        }
        // With neither location btnType stays null, so no play entry is shown.
        if (pair != null) {
            DropdownMenuItem(text = {
                Text(stringResource(R.string.play_label))
            }, onClick = {
                ActionButton(episode, pair).onClick()
                state.value = false
            })
        }
    }
}
