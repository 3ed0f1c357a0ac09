/*
 * Callback that receives the chosen paths and a metadata flag. It first hides the save dialog,
 * then builds a SaveFileTagsCoroutine over the held tag state and passes it to
 * FileTagSaveControlsContent along with the scope, clearState and the reason-dialog flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FileTagSaveOnConfirm(
    private val state: MediaTagState,
    private val showFileTagSaveDialog: MutableState<Boolean>,
    private val showReasonSaveDialog: MutableState<Boolean>,
    private val clearState: () -> Unit,
    private val scope: CoroutineScope,
) : (List<String>, Boolean) -> Unit {
    override fun invoke(paths: List<String>, metadata: Boolean) {
        showFileTagSaveDialog.value = false
        val task =
                ac.mdiq.podcini.ui.compose.SaveFileTagsCoroutine(
                        state = state,
                        paths = paths,
                        metadata = metadata,
                )
        // Arguments follow FileTagSaveControlsContent's order: scope first, then clearState as
        // content, then the visibility flag, then the task.
        FileTagSaveControlsContent(scope, clearState, showReasonSaveDialog, task)
    }
}
