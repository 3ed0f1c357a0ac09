/*
 * Runs for an episode row: while the f$0 flag is on it toggles the episode in the selection, and
 * otherwise it shows the episode through episodeForInfo.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Job

class EpisodesVMKtExternalSyntheticLambda102(val `f$0`: MutableState<Boolean>, val `f$1`: Lazy<Episode>, val `f$2`: EpisodeSelection, val `f$3`: List<Episode>, val `f$4`: Int, val `f$5`: MutableState<Job?>) : Function0<Unit> {
    override fun invoke() {
        if (`f$0`.value) {
            val episode = `f$1`.value
            `f$5`.value?.cancel()
            if (!`f$2`.containsId(episode.id)) {
                `f$2`.add(episode, `f$3`, `f$4`)
            } else {
                // Toggle off: drop from included, otherwise mark as excluded
                val id = episode.id
                // Dropped from included; an id still selected through a bulk pick is marked
                // excluded too, and revision rises in both cases.
                `f$2`.included.remove(id)
                if (`f$2`.containsId(id)) `f$2`.excluded.add(id)
                `f$2`.revision++
            }
        } else {
            episodeForInfo = `f$1`.value
        }
    }
}
