/*
 * Starts the system file picker from an import action, then closes the dialog whether or not a
 * picker app exists.
 */
package ac.mdiq.podcini.ui.compose

import android.content.ActivityNotFoundException

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import ac.mdiq.podcini.utils.UserError

/**
 * Opens the document picker for any file type and closes the dialog.
 */
internal class ArchiveNavigationImportLambda(private val launcher: ManagedActivityResultLauncher<String, Any?>, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        try {
            // The wildcard MIME pattern lets the picker show every file type.
            launcher.launch("*/*")
        } catch (e: ActivityNotFoundException) {
            UserError.ExternalApp.report("ImportExportScreen", "No activity found. Should never happen...", e)
        }
        // This sits after the try block, so the flag is cleared both on a successful launch and
        // after a reported failure.
        state.value = false
    }
}
