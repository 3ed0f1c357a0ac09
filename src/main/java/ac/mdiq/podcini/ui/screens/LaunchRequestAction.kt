/*
 * Wraps the launcher so that a plain click callback starts it with a null input.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class LaunchRequestAction(private val launcher: ManagedActivityResultLauncher<Uri?, *>) : () -> Unit {
    override fun invoke() = launcher.launch(null)
}
