/*
 * Stores a playback bookmark on an episode, mirrors it into local UI state, then waits on a
 * snackbar whose optional Undo reverses both.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

/**
 * Saves a bookmark at [mark] for [item] and reports it via a snackbar. Unless
 * [alreadySaved] is set, the snackbar offers an Undo action that removes the
 * bookmark again.
 *
 * @param bookmarkAt the local `Long?` state backing the visible bookmark; updated to
 *   the new value on success and reset to null on Undo.
 */
suspend fun archivePlayerBookmark(
    item: Episode,
    mark: Long,
    snackbar: SnackbarHostState,
    context: Context,
    alreadySaved: Boolean,
    bookmarkAt: MutableState<Long?>,
) {
    upsert(item) { it.setBookmark(mark) }
    // The local state is set right after the database write, so the UI shows the mark while the
    // snackbar is visible.
    bookmarkAt.value = mark
    val msg = context.getString(R.string.archive_bookmark_saved, mark.toInt().durationStringAdapt())
    val actionLabel = if (alreadySaved) null else context.getString(R.string.archive_undo)
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so the Undo
    // check below runs only after that.
    val result = snackbar.showSnackbar(msg, actionLabel = actionLabel)
    if (!alreadySaved && result == SnackbarResult.ActionPerformed) {
        upsert(item) { it.removeBookmark(mark) }
        bookmarkAt.value = null
    }
}
