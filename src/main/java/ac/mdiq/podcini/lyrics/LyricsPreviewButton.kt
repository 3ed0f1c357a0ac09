/*
 * Draws an Action button that passes the given lyrics, the selected index and the panel's shared
 * states to copyLyricsInfoToPanel when clicked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/**
 * Preview button, enabled only when a lyrics index is selected.
 */
@Composable
fun LyricsPreviewButton(
    lyricsPool1: Lyrics,
    progress: MutableIntState,
    showCloseDialog: MutableState<Boolean>,
    inputString: MutableState<String>,
    forceEdit: MutableState<Boolean>,
    stateSelf: MutableState<Lyrics?>,
    currentIndex: Int?
) {
    // The enabled flag follows currentIndex: null gives false, and any index, including 0, gives
    // true.
    val isEnabled = currentIndex != null
    Action(R.string.lyrics_preview_action, isEnabled) {
        copyLyricsInfoToPanel(lyricsPool1, progress, showCloseDialog, inputString, forceEdit, stateSelf, currentIndex)
    }
}
