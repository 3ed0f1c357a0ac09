/*
 * A deferred action whose behaviour is fixed by kind at construction and applied to the untyped
 * target when invoked.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.ui.screens.setUnifiedLibraryScreenFlag

import androidx.compose.runtime.MutableState

class EpisodeDownloadOrDismiss(
    private val target: Any,
    private val kind: Int
): () -> Unit {
    override fun invoke() {
        // kind 0 downloads the selection; any other kind clears the library screen flag
        when(kind) {
            // Target must be an EpisodeSelection for kind 0 and a MutableState otherwise, or the
            // cast throws.
            0 -> EpisodeAdrDLManager.manager.downloadNow(target as EpisodeSelection)
            else -> setUnifiedLibraryScreenFlag(target as MutableState<Boolean>, false)
        }
    }
}
