/*
 * Callback whose id 0 cancels the job held in a state and then clears the episode selection; other
 * ids pass the stored destination to a selection callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class CancelJobOrSelectDestination(private val first: Any, private val second: Any, private val id: Byte) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0.toByte() -> {
                val selection = first as EpisodeSelection
                val job = second as MutableState<Job?>
                // A null job is skipped, and the cancel comes before the clear.
                job.value?.cancel()
                selection.clear()
            }
            else -> (first as (LibraryDestination) -> Unit).invoke(second as LibraryDestination)
        }
    }
}
