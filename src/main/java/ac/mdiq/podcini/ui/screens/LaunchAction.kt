/*
 * Starts the given activity-result launcher with a null input, since it accepts an optional Uri.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private class LaunchAction(private val launcher: ManagedActivityResultLauncher<Uri?, Uri?>) : () -> Unit {
    override fun invoke() {
        launcher.launch(null)
    }
}
