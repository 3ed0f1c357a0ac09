/*
 * Runs one of two deferred UI actions, chosen by classId: it launches an activity-result launcher
 * with a null input, or it dismisses a snackbar.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarData

class UnifiedLibraryScreenKtExternalSyntheticLambda107(val target: Any, val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as ManagedActivityResultLauncher<Any?, *>).launch(null)
            else -> (target as SnackbarData).dismiss()
        }
    }
}
