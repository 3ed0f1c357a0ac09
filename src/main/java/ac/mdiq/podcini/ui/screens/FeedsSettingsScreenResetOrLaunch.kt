/*
 * Kind 0 dismisses an import success dialog by clearing its state. Any other kind opens a content
 * picker through a captured launcher. If no activity can handle that request, an error is reported
 * instead of thrown. Unit is returned either way.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserError
import android.content.ActivityNotFoundException
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenResetOrLaunch(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val showImportSuccessDialog = target as MutableState<Boolean>
                showImportSuccessDialog.value = false
            }
            else -> {
                val launcher = target as ManagedActivityResultLauncher<String, *>
                try {
                    launcher.launch("*/*")
                } catch (e: ActivityNotFoundException) {
                    // Only ActivityNotFoundException is caught here; any other exception from
                    // launch reaches the caller.
                    UserError.ExternalApp.report("ImportExportScreen", "No activity found. Should never happen...", e)
                }
            }
        }
        return Unit
    }
}
