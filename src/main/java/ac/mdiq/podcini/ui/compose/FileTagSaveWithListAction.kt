/*
 * Callback that takes a list and a flag, hides the save dialog, then passes a
 * FileTagSaveWithListJob built from the tag state to fileTagSaveControlsAction with scope,
 * callback and progress flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileTagSaveWithListAction(
    private val tagState: MediaTagState,
    private val showSaveDialog: MutableState<Boolean>,
    private val showProgress: MutableState<Boolean>,
    private val function: () -> Unit,
    private val scope: CoroutineScope
) : (List<*>, Boolean) -> Unit {
    override fun invoke(list: List<*>, flag: Boolean) {
        showSaveDialog.value = false
        fileTagSaveControlsAction(scope, function, showProgress, FileTagSaveWithListJob(tagState, list, flag))
    }
}
