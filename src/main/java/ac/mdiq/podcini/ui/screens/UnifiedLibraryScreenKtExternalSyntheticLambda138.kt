/*
 * Starts the held activity-result launcher with a null input each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher

class UnifiedLibraryScreenKtExternalSyntheticLambda138(val launcher: ManagedActivityResultLauncher<Any?, *>) : Function0<Any?> {
    public override fun invoke(): Any? {
        launcher.launch(null)
        return Unit
    }
}
