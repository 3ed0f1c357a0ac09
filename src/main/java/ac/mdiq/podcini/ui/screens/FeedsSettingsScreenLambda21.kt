/*
 * Provides two click actions chosen by classId. With 0 it sets the captured showSelectDlg state to
 * true. With any other value it opens the system directory picker through a captured
 * activity-result launcher.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda21(private val captured: Any?, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val showSelectDlg = captured as MutableState<Boolean>
                showSelectDlg.value = true
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val mImportDirPickerLauncher = captured as ManagedActivityResultLauncher<Intent, *>
                // ACTION_OPEN_DOCUMENT_TREE lets the user choose a directory; the chosen tree
                // arrives in the launcher's result callback, not here.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                // Requests read and write access to the chosen tree, plus permission to persist
                // that grant.
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                mImportDirPickerLauncher.launch(intent)
            }
        }
    }
}
