/*
 * Toggles select-all for an episode list. It first cancels the earlier selection job in jobState,
 * then either clears the selection or launches a coroutine that fills it and stores that Job back
 * in jobState.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EpisodesVMKtExternalSyntheticLambda19(
    val selection: EpisodeSelection,
    val jobState: MutableState<Job?>,
    val episodes: List<Episode>,
    val scope: CoroutineScope
) : Function0<Any?> {
    override fun invoke(): Any? {
        val previousJob = jobState.value
        // Cancelling first means two fill jobs are never launched over the same selection from
        // this action while the old one is still recorded.
        previousJob?.cancel(null)
        // Clears the selection when everything is selected, otherwise selects all in the background
        if (selection.size == episodes.size)
            // On this path jobState keeps holding the just-cancelled Job instead of null.
            selection.clear()
        else
            jobState.value = scope.launch(
                block = EpisodesVMKtEpisodeLazyColumn13112(
                    selection,
                    episodes,
                    null
                ))
        return Unit
    }
}
