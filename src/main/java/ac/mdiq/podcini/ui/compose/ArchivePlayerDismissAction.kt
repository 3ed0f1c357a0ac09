/*
 * Dismisses a dialog: when an episode is held, a clearing coroutine built from it and the bookmark
 * state is queued on the IO scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class ArchivePlayerDismissAction(
    private val episodeState: MutableState<Episode?>,
    private val bookmarkState: MutableState<Long?>,
    private val showDialog: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        episodeState.value?.let { e -> runOnIOScope(ArchivePlayerClearCoroutine(e, bookmarkState)) }
        // The dialog closes even when no episode is held and nothing is cleared.
        showDialog.value = false
    }
}
