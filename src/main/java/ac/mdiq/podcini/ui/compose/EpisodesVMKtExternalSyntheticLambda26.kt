/*
 * Starts a background selection job over episodes. It first cancels the job held in jobState, then
 * stores the new Job there so the next selection action can cancel it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EpisodesVMKtExternalSyntheticLambda26(val selection: EpisodeSelection, val jobState: MutableState<Job?>, val episodes: List<Episode>, val scope: CoroutineScope) : Function0<Any?> {
    override fun invoke(): Any? {
        val previousJob = jobState.value
        previousJob?.cancel(null)
        // Unlike the select-all toggle, this path always launches and never clears the selection
        // itself.
        jobState.value = scope.launch(
            block = EpisodesVMKtEpisodeLazyColumn1366(
                selection,
                episodes,
                null
            ))
        return Unit
    }
}
