/*
 * Handles a picked folder Uri, and a null uri does nothing. Otherwise it builds a
 * FolderTagCoroutine over the context, that folder and the nullable tag-state holder. It then
 * starts the coroutine through FileTagSaveControlsContent, passing clearState and state2.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FolderPickResult(
    private val context: Context,
    private val state1: MutableState<MediaTagState?>,
    private val scope: CoroutineScope,
    private val clearState: () -> Unit,
    private val state2: MutableState<Boolean>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // Only a non-null uri leads to a task, so a null result leaves every state unchanged.
        if (uri != null) {
            val task =
                    ac.mdiq.podcini.ui.compose.FolderTagCoroutine(
                            context = context,
                            folderUri = uri,
                            state = state1,
                    )
            FileTagSaveControlsContent(scope, clearState, state2, task)
        }
    }
}
