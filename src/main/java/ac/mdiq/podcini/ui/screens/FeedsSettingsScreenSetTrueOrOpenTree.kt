/*
 * Kind 0 opens a delete dialog by setting its state to true. Any other kind asks the system
 * document tree picker for a folder through a captured launcher, starting at the primary external
 * storage root. A failure to launch is reported as an export error with a localized message.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenSetTrueOrOpenTree(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val deleteDialog = target as MutableState<Boolean>
                deleteDialog.value = true
            }
            else -> {
                val launcher = target as ManagedActivityResultLauncher<Intent, *>
                // The URI is parsed before the try block, so only building the intent and
                // launching it are guarded.
                val uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary:")
                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // INITIAL_URI only suggests where the picker opens; the user can still pick
                    // another folder.
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    launcher.launch(intent)
                } catch (e: Exception) {
                    val message = localizedString(R.string.message_export_failed)
                    UserError.Export.report("ImportExportScreen", message, e)
                }
            }
        }
        return Unit
    }
}
