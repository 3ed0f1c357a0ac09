/*
 * Wraps a folder export as a plain click callback; each invoke launches exportToFolder in the
 * given scope with the stored context, uri and function.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExportToFolderAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val uri: Uri,
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // invoke returns once the coroutine is launched, not when the export ends.
        scope.launch {
            exportToFolder(context, uri, function)
        }
    }
}
