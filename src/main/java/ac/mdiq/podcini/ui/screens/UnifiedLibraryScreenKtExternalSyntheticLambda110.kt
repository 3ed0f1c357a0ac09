/*
 * Wraps an activity-result launcher as a no-argument callback that launches it with a null input.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher

class UnifiedLibraryScreenKtExternalSyntheticLambda110(val launcher: ManagedActivityResultLauncher<*, *>) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (launcher as ManagedActivityResultLauncher<Any?, *>).launch(null)
    }
}
