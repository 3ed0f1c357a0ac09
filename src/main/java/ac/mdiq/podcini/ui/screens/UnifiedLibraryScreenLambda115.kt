/*
 * With classId 0, it calls the stored feed callback with false. Any other classId dismisses the
 * snackbar held in target.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.SnackbarData

class UnifiedLibraryScreenLambda115(val target: Any?, val classId: Byte) : Function0<Unit> {
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val onAddFeed = target as (Boolean) -> Unit
                onAddFeed.invoke(false)
            }
            else -> (target as SnackbarData).dismiss()
        }
    }
}
