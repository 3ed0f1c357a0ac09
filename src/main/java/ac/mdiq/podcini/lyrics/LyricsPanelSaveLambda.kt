/*
 * Save callback that passes the caller's function a copy of the lyrics carrying the edited lines
 * held in state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelSaveLambda(
    private val function: (Lyrics) -> Unit,
    private val lyrics: Lyrics,
    private val state: MutableState<List<LyricLine>>,
) : () -> Unit {
    override fun invoke() {
        function(lyrics.copy(lines = state.value))
    }
}
