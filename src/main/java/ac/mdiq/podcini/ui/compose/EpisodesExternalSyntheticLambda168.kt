/*
 * One action class serves two callbacks, chosen by id. Id 0 cancels and forgets the job tracked
 * for a discovered receiver's IP. Any other id clears libraryShortcutSelected when the destination
 * is the home section and the captured revision equals LibraryBrowseRequest.revision.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.LibraryBrowseRequest
import ac.mdiq.podcini.ui.screens.libraryShortcutSelected
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Job

/**
 * first and second are untyped and cast per id, so the caller must pair them with the matching id
 * or the cast fails.
 */
class EpisodesExternalSyntheticLambda168(private val first: Any?, private val second: Any?, private val id: Byte) : () -> Unit {
    override fun invoke() {
        when (id) {
            (0).toByte() -> {
                val jobMap = first as SnapshotStateMap<String, Job>
                val receiver = second as DiscoveredReceiver
                // Jobs are keyed by receiver IP; with no entry there is nothing to close and the
                // branch does nothing.
                val job = jobMap[receiver.ip]
                if (job != null) {
                    if (AppDiagnostics.debugEnabled)
                        AppDiagnostics.record("Debug", "ComposeEpisodes", "closing job: ${receiver.ip} ${jobMap.size}", null)
                    job.cancel()
                    // Removing after cancelling means a later lookup for this IP finds no job.
                    jobMap.remove(receiver.ip)
                }
            }
            else -> {
                val destination = first as LibraryDestination
                val local = second as MutableIntState
                // Both conditions must hold; for any other section or revision the flag is left
                // unchanged.
                if (destination.section == "home" && local.intValue == LibraryBrowseRequest.revision)
                    libraryShortcutSelected = false
            }
        }
    }
}
