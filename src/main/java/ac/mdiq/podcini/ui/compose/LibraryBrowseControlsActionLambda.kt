/*
 * Runs an action picked by classId: 0 sets a boolean state to true, 1 opens a document picker, and
 * any other value closes a text context menu session.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState

class LibraryBrowseControlsActionLambda(
    private val target: Any,
    private val classId: Byte
) : () -> Unit
{
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean?>).value = true
            // Asks for any openable file of any MIME type, with read permission granted on the
            // returned URI.
            1 -> (target as ManagedActivityResultLauncher<Intent?, *>).launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE) })
            else -> (target as TextContextMenuSession).close()
        }
    }
}
