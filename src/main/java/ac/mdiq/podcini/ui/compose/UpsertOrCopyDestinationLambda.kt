/*
 * A no-argument callback that, by classId, either saves an episode and clears a counter or reports
 * a LibraryDestination with its grid flag flipped.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableLongState

// classId 0 upserts the episode and resets the counter, otherwise passes on the destination with grid toggled.
class UpsertOrCopyDestinationLambda(val first: Any?,
                                    val second: Any?,
                                    val classId: Byte): Function0<Unit> {
    override fun invoke(): Unit {
        when (this.classId.toInt()) {
        0 -> return run {
            // The counter state goes to EpisodesLambda156, and the next line sets it to zero as
            // soon as upsertBlk returns.
            upsertBlk(first as Episode, EpisodesLambda156(second as MutableLongState))
            (second as MutableLongState).longValue = 0L
            Unit
        }
        else -> return run {
            (first as (LibraryDestination) -> Unit)((second as LibraryDestination).copy(grid = !(second as LibraryDestination).grid))
            Unit
        }
    }
    }
}
