/*
 * Opens the launcher's document picker limited to audio and video types, and the chosen result
 * goes to the launcher's registered callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher

class PickMediaFileAction(private val launcher: ManagedActivityResultLauncher<Array<String>, *>) : () -> Unit {
    override fun invoke() {
        val mimeTypes = arrayOf("audio/*", "video/*")
        launcher.launch(mimeTypes)
    }
}
