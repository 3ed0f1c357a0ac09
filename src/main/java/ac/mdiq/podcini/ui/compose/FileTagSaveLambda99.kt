/*
 * A no-argument callback that, each time it runs, derives an action from the tag state and hands
 * it with the scope, callback and result holder to fileTagSaveControlsAction.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class FileTagSaveLambda99(
    val state: MediaTagState,
    val scope: CoroutineScope,
    val function: () -> Unit,
    val resultState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The action is rebuilt on every call, so it reflects the state's current contents.
        val action = fileTagSaveControls2Action(state)
        fileTagSaveControlsAction(scope, function, resultState, action)
    }
}
