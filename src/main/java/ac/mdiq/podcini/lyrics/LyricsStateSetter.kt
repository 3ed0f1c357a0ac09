/*
 * Small click handlers that only write shared state: one reopens the compose view, the other
 * empties a text value.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsStateSetter(val showCompose: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCompose.value = true
    }
}

internal class LyricsTextClearer(val text: MutableState<String>) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}
