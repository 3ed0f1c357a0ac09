/*
 * Starts the held activity result launcher with a null input every time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher

class LaunchActivityResultAction(
    private val launcher: ManagedActivityResultLauncher<Any?, *>
) : () -> Unit {
    override fun invoke() {
        launcher.launch(null)
    }
}
