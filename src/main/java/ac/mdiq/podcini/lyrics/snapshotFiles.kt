/*
 * Snapshots lyric files for the song's location under the folder currently held in folderState.
 */
package ac.mdiq.podcini.lyrics

import android.net.Uri
import androidx.compose.runtime.MutableState

fun snapshotFiles(song: Song, folderState: MutableState<Uri?>) = LyricFiles(folderState.value, song.location).snapshot()
