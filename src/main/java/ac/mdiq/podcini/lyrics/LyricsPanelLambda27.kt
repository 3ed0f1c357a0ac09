/*
 * Renders a preview action that is enabled only when lineNumber is non-null. Its click handler,
 * LyricsPanelLambda75, captures the lyrics, the state holders and the line number.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal class LyricsPanelLambda27(val lyrics: Lyrics,
                                   val index: MutableIntState,
                                   val text: MutableState<String>,
                                   val showDialog: MutableState<Boolean>,
                                   val status: MutableState<String>,
                                   val busy: MutableState<Boolean>,
                                   val lineNumber: Int?) {
    @Composable
    operator fun invoke() {
        // lineNumber is a key because the handler captures it by value; without the key, a changed
        // line number would leave the old one in use.
        val onClick = remember(lyrics, lineNumber) {
            LyricsPanelLambda75(lyrics, index, text, showDialog, status, busy, lineNumber)
        }
        Action(R.string.lyrics_preview_action, lineNumber != null, onClick)
    }
}
