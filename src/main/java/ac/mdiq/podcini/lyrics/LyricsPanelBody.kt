/*
 * Builds the panel for two cases, chosen by the conflict argument: a save conflict or a missing
 * lyrics folder. In conflict mode it offers reload, which rereads the song's lyrics, and replace,
 * which overwrites the lyrics file with the edited text. Both run in the given scope and end by
 * clearing the dirty and reload flags and bumping the read counter. Otherwise it offers folder
 * selection, and the copy action appears in both cases.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

@Composable
private fun LyricsPanelBody(
    conflict: Boolean,
    scope: CoroutineScope,
    song: Song,
    context: Context,
    folderLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    copyFileLauncher: ManagedActivityResultLauncher<String, Uri?>,
    lyrics: MutableState<Lyrics?>,
    status: MutableState<String>,
    reloadFlag: MutableState<Boolean>,
    conflictFlag: MutableState<Boolean>,
    replaceFlag: MutableState<Boolean>,
    dirtyFlag: MutableState<Boolean>,
    readIndexState: MutableIntState,
    editedState: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(stringResource(if (conflict) R.string.lyrics_conflict_body else R.string.lyrics_folder_body))
        if (conflict) {
            Action(
                R.string.lyrics_reload,
                onClick = {
                    scope.launch {
                        // A load failure shows a toast and leaves lyrics null instead of escaping
                        // the coroutine.
                        lyrics.value = runCatching { song.loadLyrics() }.onFailure { it.toastMassege() }.getOrNull()
                        status.value = ""
                        reloadFlag.value = false
                        conflictFlag.value = false
                        replaceFlag.value = false
                        dirtyFlag.value = false
                        readIndexState.intValue += 1
                    }
                },
            )
            Action(
                R.string.lyrics_replace,
                onClick = {
                    scope.launch {
                        // A null result from replaceLyricsFile counts as a failed save, and on
                        // success a reload that yields null lyrics is also reported as a failure.
                        if (song.replaceLyricsFile(editedState.value) != null) {
                            lyrics.value = runCatching { song.loadLyrics() }.onFailure { it.toastMassege() }.getOrNull()
                            status.value = if (lyrics.value == null) context.getString(R.string.lyrics_failed_to_save) else context.getString(R.string.lyrics_replace_success)
                        } else status.value = context.getString(R.string.lyrics_failed_to_save)
                        reloadFlag.value = false
                        dirtyFlag.value = false
                        readIndexState.intValue += 1
                    }
                },
            )
        } else {
            // Lyrics are cleared as soon as the picker opens, whatever the user then picks.
            Action(R.string.lyrics_select_folder, onClick = { folderLauncher.launch(null); lyrics.value = null })
        }
        // The suggested name is the song's safe title plus .lrc, so a title of Intro gives
        // Intro.lrc.
        Action(R.string.lyrics_copy, onClick = { copyFileLauncher.launch("${song.titleSafe}.lrc"); lyrics.value = null; status.value = "" })
    }
}
