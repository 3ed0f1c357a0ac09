/*
 * Click handler that starts the activity-result launcher with a null Uri as its input.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class LaunchResult(private val launcher: ManagedActivityResultLauncher<Uri?, *>) : () -> Unit {

    override fun invoke() {
        launcher.launch(null)
    }
}
