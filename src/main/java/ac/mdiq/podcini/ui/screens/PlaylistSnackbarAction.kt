/*
 * Sets the busy flag, then launches a coroutine in the given scope that runs playlistSnackbarJob
 * for the title and episodes and hands it the same busy flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaylistSnackbarAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val title: String,
    private val episodes: List<Episode>
) : () -> Unit {
    override fun invoke() {
        // The flag is set synchronously before the launch, so it is already true on the next
        // recomposition, even before the job starts.
        busy.value = true
        scope.launch { playlistSnackbarJob(snackbarHostState, title, episodes, busy) }
    }
}
