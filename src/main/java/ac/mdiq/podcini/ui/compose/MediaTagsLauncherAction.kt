/*
 * Acts as a plain click handler whose behaviour is fixed at construction by classId, so one type
 * can either raise a flag or start a file picker.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * classId 0 sets the captured boolean state to true; any other value opens the
 * system document picker through the captured launcher.
 */
class MediaTagsLauncherAction(
    private val target: Any,
    private val classId: Byte
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            // The cast is unchecked, so a target of another type only fails here, at click time.
            0 -> (target as MutableState<Boolean>).value = true
            else -> {
                val launcher = target as ManagedActivityResultLauncher<Intent, *>
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Any MIME type is accepted, and the openable category limits results to documents
                // that can be opened as a stream.
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                launcher.launch(intent)
            }
        }
    }
}
