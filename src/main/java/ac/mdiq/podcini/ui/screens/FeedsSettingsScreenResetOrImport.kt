/*
 * Kind 0 closes a restore dialog by clearing its state. Any other kind launches the document tree
 * picker through a captured launcher. If launching throws, a localized import failure is reported.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenResetOrImport(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val restoreDialog = target as MutableState<Boolean>
                restoreDialog.value = false
            }
            else -> {
                val launcher = target as ManagedActivityResultLauncher<Intent, *>
                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // No initial URI is set, unlike the export picker, so the system chooses where
                    // the picker opens.
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    launcher.launch(intent)
                } catch (e: Exception) {
                    val message = localizedString(R.string.message_import_failed)
                    UserError.Import.report("ImportExportScreen", message, e)
                }
            }
        }
        return Unit
    }
}
