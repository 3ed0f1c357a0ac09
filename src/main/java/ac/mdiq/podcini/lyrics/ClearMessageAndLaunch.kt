/*
 * Clears the text state, then starts the given launcher with a null input.
 */
package ac.mdiq.podcini.lyrics

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class ClearMessageAndLaunch(private val launcher: ManagedActivityResultLauncher<String?, Any?>, private val text: MutableState<String>) : Function0<Unit> {
    override fun invoke() { text.value = ""; launcher.launch(null) }
}
