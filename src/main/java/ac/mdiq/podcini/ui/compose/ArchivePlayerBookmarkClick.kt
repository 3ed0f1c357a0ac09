/*
 * Bookmarks the current playback position and offers an undo through a snackbar. The position
 * comes from the live player, falling back to the episode's stored position; the mark is written
 * with upsert inside the given scope, the bookmark state is set, and undo removes the mark and
 * clears that state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import studio.beldavan.podcini.R

class ArchivePlayerBookmarkClick(
    private val scope: CoroutineScope,
    private val episodeState: MutableState<Episode?>,
    private val playerState: MutableState<MediaPlayerBase?>,
    private val snackbar: SnackbarHostState,
    private val context: Context,
    private val bookmarkState: MutableState<Long?>
) :
    () -> Unit {
    override fun invoke() {
        val e = episodeState.value ?: return
        val pos = playerState.value?.position ?: e.position
        // Negative positions are clamped, so -1 is stored as 0L.
        val positionMs = if (pos < 0) 0L else pos.toLong()
        // Checked before the launch against the held episode, so it reflects the marks from before
        // this click.
        val isDuplicate = positionMs in e.marks
        scope.launch {
            upsert(e) {
                // The guard keeps the marks free of repeats.
                if (positionMs !in it.marks) it.marks.add(positionMs)
            }
            bookmarkState.value = positionMs
            val ts = durationStringAdapt(positionMs.toInt())
            val label =
                context.getString(R.string.archive_bookmark_saved, ts)
            // A mark that already existed gets no Undo action, which would delete it.
            val undoLabel =
                if (isDuplicate) null else context.getString(R.string.archive_undo)
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped.
            val result =
                snackbar.showSnackbar(
                    message = label,
                    actionLabel = undoLabel
                )
            if (!isDuplicate && result == SnackbarResult.ActionPerformed) {
                upsert(e) { it.marks.remove(positionMs) }
                bookmarkState.value = null
            }
        }
    }
}
