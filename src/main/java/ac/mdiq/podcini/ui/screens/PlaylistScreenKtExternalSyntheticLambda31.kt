/*
 * Marks the action as running, then runs it on the given coroutine scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchEpisodesAction(
    scope: CoroutineScope,
    showSetOrderDialog: MutableState<Boolean>,
    snackbar: SnackbarHostState,
    nameState: String,
    episodes: List<Episode>
): Unit {
    // Set before launch, so the flag is already true before the coroutine starts and anything
    // keyed to it updates at once.
    showSetOrderDialog.value = true
    scope.launch { runEpisodesAction(snackbar, nameState, episodes, showSetOrderDialog) }
}
