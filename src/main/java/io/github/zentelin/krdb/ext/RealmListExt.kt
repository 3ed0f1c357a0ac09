/*
 * Top-level helpers that share no state and need no call order. One maps an episode's download
 * flags to the single action it allows, or null. One packs a KeyEvent's modifier keys into a bit
 * mask, and one builds an UnmanagedRealmList from varargs.
 */
package io.github.zentelin.krdb.ext

import ac.mdiq.podcini.ui.actions.EpisodeDownloadAction
import android.view.KeyEvent
import io.github.zentelin.krdb.internal.UnmanagedRealmList

fun episodeDownloadAction(
    downloaded: Boolean, deleteRequested: Boolean,
    downloading: Boolean, hasUrl: Boolean, canDownload: Boolean
): EpisodeDownloadAction? {
    // A downloaded episode offers only deletion, and only once it is requested; the downloaded
    // check also outranks downloading.
    return if (downloaded) {
        if (deleteRequested) EpisodeDownloadAction.DELETE_LOCAL_FILE
        else null
    } else if (downloading) EpisodeDownloadAction.CANCEL
    else {
        // With downloaded and downloading both false, a pending delete request gives
        // REMOVE_DOWNLOAD whatever the URL state.
        if (deleteRequested) EpisodeDownloadAction.REMOVE_DOWNLOAD
        else {
            if (hasUrl && canDownload) EpisodeDownloadAction.DOWNLOAD
            else null
        }
    }
}

/** Bit mask of pressed modifier keys: alt = 1, ctrl = 2, meta = 4, shift = 8. */
val KeyEvent.modifiers: Int
    get() {
        // Each key sets a distinct bit, so ctrl plus shift gives 2 or 8 = 10.
        return (if (isAltPressed) 1 else 0) or
                (if (isCtrlPressed) 2 else 0) or
                (if (isMetaPressed) 4 else 0) or
                (if (isShiftPressed) 8 else 0)
    }

/**
 * Creates a new [UnmanagedRealmList] with the given elements.
 *
 * @param items the elements to initialize the list with
 * @param T the type of elements in the list
 * @return a new [UnmanagedRealmList] containing the specified elements
 */
fun <T> realmListOf(vararg items: T): UnmanagedRealmList<T> {
    if (items.isEmpty()) {
        return UnmanagedRealmList(0)
    }
    val list: UnmanagedRealmList<T> = UnmanagedRealmList(0)
    list.addAll(items)
    return list
}
