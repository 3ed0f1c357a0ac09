/*
 * Sets a batch of episodes to one play state and applies follow-up actions only to those that
 * actually changed, such as emitting a played event and stopping playback, with the batch update
 * run on the IO dispatcher.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.updateEpisodeBatches
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState

import androidx.compose.runtime.State

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playStateUpdate(items: List<Episode>, state: EpisodeState, appPrefs: State<AppPrefs>) {
    // ids of the episodes whose play state was changed in this batch
    val map = HashMap<Long, Boolean>()
    // Returns true and records the id only when the stored code differs, so episodes already in
    // the target state get no follow-up actions.
    val playStateLambda: (Episode) -> Boolean = {
        if (it.playState != state.code) {
            it.playState = state.code
            map[it.id] = true
            true
        } else false
    }
    // Acts only on ids that playStateLambda recorded, so it returns false for any episode that
    // lambda has not changed first.
    val playStateBlock: (Episode) -> Boolean = {
        if (map[it.id] == true) {
            event(FlowEvent.PlayedEvent(state, listOf(it), true))
            if (state in listOf(EpisodeState.PLAYED, EpisodeState.SKIPPED, EpisodeState.AGAIN)) it.stopMediaPlayer()

            if (state == EpisodeState.PLAYED && it.rating == Rating.UNRATED.code) setPlayStateSync(EpisodeState.PLAYED.code, true, false, null, it)

            if (appPrefs.value.enqueueUnstarAfterUnplayed && (state == EpisodeState.PLAYED || state == EpisodeState.SKIPPED)) setFavoriteSync(false, null, it)
            true
        } else false
    }
    withContext(Dispatchers.IO) { updateEpisodeBatches(items,  playStateBlock, playStateLambda) }
}
