/*
 * Callback for importing: it empties the message state, then launches the activity-result launcher
 * with null as its input; the result arrives through the launcher's own callback.
 */
package ac.mdiq.podcini.lyrics

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Clears the message and opens the file picker.
 */
internal class LyricsPanelLaunchPicker(
    private val launcher: ManagedActivityResultLauncher<String?, Uri?>,
    private val state: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        state.value = ""
        launcher.launch(null)
    }
}
