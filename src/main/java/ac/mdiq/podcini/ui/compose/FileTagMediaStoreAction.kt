/*
 * Activity-result handler that ignores the result itself and reads the held MediaTagState; when it
 * is null nothing runs, otherwise a FileTagMediaStoreJob for it goes to fileTagSaveControlsAction.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileTagMediaStoreAction(
    private val state: MutableState<MediaTagState?>,
    private val scope: CoroutineScope,
    private val function: () -> Unit,
    private val state1: MutableState<Boolean>
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        state.value?.let {
            fileTagSaveControlsAction(scope, function, state1, FileTagMediaStoreJob(it))
        }
    }
}
