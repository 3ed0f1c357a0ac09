/*
 * Runs one of two no-argument actions chosen by classId. With 0 it sets a Boolean state in target
 * to false. Any other value makes it start a system document picker through the launcher held in
 * target.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class ArchiveUiLambda48(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val showFilterDialog = target as MutableState<Boolean>
                showFilterDialog.value = false
            }
            else -> {
                val urlToOpen = target as ManagedActivityResultLauncher<Intent, Any?>
                // The picker accepts any MIME type and only openable documents, and it grants read
                // access to the chosen URI.
                val openDocumentIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                urlToOpen.launch(openDocumentIntent)
            }
        }
    }
}
