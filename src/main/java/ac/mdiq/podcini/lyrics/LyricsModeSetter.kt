/*
 * Sets mode to "matches" when the lookup has options, otherwise to "search".
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsModeSetter(private val lookup: MutableState<Lookup>, private val mode: MutableState<String>) : () -> Unit {
    override fun invoke() {
        mode.value = if (lookup.value.options.isNotEmpty()) "matches" else "search"
    }
}
