/*
 * Shows a preview Action that passes the lyrics, with the edited lines, to onChanged.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

class LyricsPanelExternalSyntheticLambda5(
    private val onChanged: (Lyrics) -> Unit,
    private val lyrics: Lyrics,
    private val lines: MutableState<List<LyricLine>>
) {
    @Composable
    operator fun invoke() {
        // lines is not a key because the handler reads its value at click time, so later edits
        // still reach onChanged.
        val onClick = remember(onChanged, lyrics) {
            ReportEditedLines(onChanged, lyrics, lines)
        }
        Action(R.string.lyrics_preview_action, onClick = onClick)
    }
}
