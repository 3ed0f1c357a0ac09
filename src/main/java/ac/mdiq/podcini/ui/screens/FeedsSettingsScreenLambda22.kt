/*
 * Chooses by classId between hiding the captured showSelectDlg state and opening a content picker
 * through a captured launcher. When no activity can handle the picker request, the failure is
 * caught and reported through UserError instead of escaping the click.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserError
import android.content.ActivityNotFoundException
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda22(private val captured: Any?, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val showSelectDlg = captured as MutableState<Boolean>
                showSelectDlg.value = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val startUnmeteredImportResult = captured as ManagedActivityResultLauncher<String, *>
                try {
                    startUnmeteredImportResult.launch("*/*")
                } catch (e: ActivityNotFoundException) {
                    UserError.ExternalApp.report("ImportExportScreen", "No activity found. Should never happen...", e)
                }
            }
        }
    }
}
