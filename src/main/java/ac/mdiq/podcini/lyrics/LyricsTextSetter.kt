/*
 * Writes each incoming text into the given string state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsTextSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) { state.value = text }
}
