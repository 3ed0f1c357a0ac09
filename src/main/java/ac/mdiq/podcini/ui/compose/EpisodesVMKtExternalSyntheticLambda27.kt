/*
 * Cancels the job held in jobState and then clears the selection; the cancelled Job stays stored,
 * and cancelling it again has no effect.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class EpisodesVMKtExternalSyntheticLambda27(val selection: EpisodeSelection, val jobState: MutableState<Job?>) : Function0<Any?> {
    override fun invoke(): Any? {
        val previousJob = jobState.value
        previousJob?.cancel(null)
        selection.clear()
        return Unit
    }
}
