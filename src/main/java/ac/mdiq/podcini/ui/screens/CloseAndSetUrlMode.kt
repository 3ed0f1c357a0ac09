/*
 * Clears the shared flag and sets the target string to "url", the counterpart of "playlist" in
 * CloseAndSetPlaylistMode.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class CloseAndSetUrlMode(private val state: MutableState<Boolean>, private val target: MutableState<String>): () -> Unit {
    override fun invoke() {
        state.value = false
        target.value = "url"
    }
}
