/*
 * Result handler for a folder pick: a null Uri is ignored, otherwise a FileTagFolderJob over
 * context, uri and state goes to fileTagSaveControlsAction with scope, callback and state1.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileTagFolderAction(private val context: Context, private val state: MutableState<*>, private val scope: CoroutineScope, private val function: () -> Unit, private val state1: MutableState<Boolean>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            fileTagSaveControlsAction(scope, function, state1, FileTagFolderJob(context, uri, state))
        }
    }
}
