/*
 * Clears the shared flag and sets the target string to "playlist", the counterpart of "url" in
 * CloseAndSetUrlMode.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class CloseAndSetPlaylistMode(private val state: MutableState<Boolean>, private val target: MutableState<String>): () -> Unit {
    override fun invoke() {
        state.value = false
        target.value = "playlist"
    }
}
