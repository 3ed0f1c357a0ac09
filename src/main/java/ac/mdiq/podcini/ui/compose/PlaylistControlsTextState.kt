/*
 * Builds a fresh Compose string state that starts empty when clear is set, otherwise with the
 * given text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class PlaylistControlsTextState(private val clear: Boolean, private val text: String) :
    () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke() = mutableStateOf(if (clear) "" else text)
}
