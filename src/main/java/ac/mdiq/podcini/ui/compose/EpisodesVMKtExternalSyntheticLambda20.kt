/*
 * Deselects every episode, cancelling the job recorded in jobState first so a background fill is
 * told to stop before the clear.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class EpisodesVMKtExternalSyntheticLambda20(val selection: EpisodeSelection, val jobState: MutableState<Job?>) : Function0<Any?> {
    override fun invoke(): Any? {
        val previousJob = jobState.value
        previousJob?.cancel(null)
        selection.clear()
        return Unit
    }
}
