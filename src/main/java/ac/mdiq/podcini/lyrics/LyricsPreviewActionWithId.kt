/*
 * Returns a composable preview action enabled only when selectedId is not null, for callers that
 * track the selection by id rather than by string. Its handler, a LyricsEditActionWithId, is
 * rebuilt whenever lyrics or selectedId changes, so a click always carries the current id.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal fun LyricsPreviewActionWithId(
    lyrics: Lyrics,
    progress: MutableIntState,
    editTitle: MutableState<String>,
    editBody: MutableState<String>,
    editIndex: MutableState<Int>,
    pendingEdit: MutableState<String>,
    selectedId: Int?,
): @Composable () -> Unit = {
    val onClick = remember(lyrics, selectedId) {
        LyricsEditActionWithId(
            lyrics = lyrics,
            progress = progress,
            editTitle = editTitle,
            editBody = editBody,
            editIndex = editIndex,
            pendingEdit = pendingEdit,
            selectedId = selectedId
        )
    }
    Action(
        labelResId = R.string.lyrics_preview_action,
        enabled = selectedId != null,
        onClick = onClick
    )
}
