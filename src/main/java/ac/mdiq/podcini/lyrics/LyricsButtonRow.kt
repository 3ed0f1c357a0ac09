/*
 * Adds Save and Discard controls to a flow row, and both are enabled only while the edit is dirty.
 * Save writes to the database when the parsed lyrics have no source and saves to the file
 * otherwise. On success it resets the dirty, reload, conflict and replace flags and bumps the read
 * counter, and the saving flag brackets the whole attempt.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

@Composable
private fun FlowRowScope.LyricsButtonRow(
    parsed: Lyrics,
    dirty: Boolean,
    editedText: String,
    scope: CoroutineScope,
    song: Song,
    editedState: MutableState<String>,
    status: MutableState<String>,
    dirtyState: MutableState<Boolean>,
    readIndexState: MutableIntState,
    reloadFlag: MutableState<Boolean>,
    conflictFlag: MutableState<Boolean>,
    replaceFlag: MutableState<Boolean>,
    ctx: Context,
    saving: MutableState<Boolean>,
) {
    Button(
        onClick = {
            scope.launch {
                runCatching {
                    saving.value = true
                    if (parsed.source == null) song.writeLyrics(editedState.value) else song.saveLyrics(editedState.value)
                }.onFailure { it.toastMassege() }.onSuccess {
                    status.value = if (parsed.source == null) ctx.getString(R.string.lyrics_saved_to_database) else ctx.getString(R.string.lyrics_saved)
                    dirtyState.value = false
                    readIndexState.intValue += 1
                    reloadFlag.value = false
                    conflictFlag.value = false
                    replaceFlag.value = false
                }.onFailure { status.value = ctx.getString(R.string.lyrics_failed_to_save) }
                // This line is reached after both success and a thrown error because runCatching
                // absorbs the exception, so the saving flag is cleared in either case.
                saving.value = false
            }
        },
        enabled = dirty,
    ) { Text(text = stringResource(R.string.lyrics_save), maxLines = 1) }
    Action(R.string.lyrics_discard, enabled = dirty, onClick = { scope.launch { readIndexState.intValue += 1; dirtyState.value = false } })
}
