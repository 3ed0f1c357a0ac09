/*
 * Starts a track save by marking it as running and launching the save coroutine in the given
 * scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveTrackAction(
    private val scope: CoroutineScope,
    private val isSaving: MutableState<Boolean>,
    private val saveFailed: MutableState<Boolean>,
    private val episode: Episode,
    private val builder: Map<String, String>,
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Both flags are set before the launch, so the UI disables its controls and clears the old
        // error text at once.
        isSaving.value = true
        saveFailed.value = false
        scope.launch(block = SaveTrackCoroutine(episode, builder, onClick, saveFailed, isSaving))
    }
}
