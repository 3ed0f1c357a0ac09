/*
 * Result handler for a copy target: a null Uri does nothing, otherwise a FileTagCopyJob with the
 * episode, uri and state flag goes to fileTagSaveControlsAction with scope, callback and state1.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileTagCopyAction(
    private val episode: Episode,
    private val state: MutableState<Boolean>,
    private val state1: MutableState<Boolean>,
    private val function: () -> Unit,
    private val scope: CoroutineScope
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            fileTagSaveControlsAction(scope, function, state1, FileTagCopyJob(episode, uri, state))
        }
    }
}
