/*
 * Shows a preview Action whose click handler, remembered per lyrics, is built from those lyrics
 * and the shared index, text, current, draft, result and loading states.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

class LyricsPanelExternalSyntheticLambda56(
    private val lyrics: Lyrics,
    private val lineIndex: MutableIntState,
    private val text: MutableState<String>,
    private val current: MutableState<String>,
    private val draft: MutableState<String>,
    private val lyricsResult: MutableState<List<LyricLine>>,
    private val loading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Read during composition, so each edit recomposes and checks again. Empty or
        // whitespace-only text disables the action.
        val enabled = text.value.isNotBlank()
        val onClick = remember(lyrics) {
            LyricsPanelExternalSyntheticLambda4(lyrics, lineIndex, text, current, draft, lyricsResult, loading)
        }
        Action(R.string.lyrics_preview_action, enabled, onClick)
    }
}
