/*
 * Renders a preview action for the lyrics panel. Its click handler is built from the shared panel
 * state holders. The action is enabled only while the text state holds non-blank content.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal class LyricsPanelLambda20(val lyrics: Lyrics,
                                   val index: MutableIntState,
                                   val text: MutableState<String>,
                                   val showDialog: MutableState<Boolean>,
                                   val saving: MutableState<Boolean>,
                                   val status: MutableState<String>,
                                   val progress: MutableState<Int>,
                                   val message: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // Keyed on lyrics alone, so the handler keeps the state holders captured on first
        // composition until lyrics changes.
        val onClick = remember(lyrics) {
            LyricsPanelLambda48(lyrics, index, text, showDialog, saving, status, progress, message)
        }
        Action(R.string.lyrics_preview_action, !text.value.isBlank(), onClick)
    }
}
