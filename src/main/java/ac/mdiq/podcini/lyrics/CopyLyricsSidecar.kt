/*
 * Copies a lyrics value to a user-chosen document on the IO dispatcher and sets the shared message
 * to a success or failure string resource; the pending sidecar draft is cleared only after a
 * successful copy.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import studio.beldavan.podcini.R

/** Writes the [value] sidecar to the user-picked [uri] and reports the outcome via [message]. */
suspend fun copyLyricsSidecar(
    ctx: Context,
    uri: Uri,
    value: Lyrics,
    message: MutableIntState,
    sidecarDraft: MutableState<Lyrics?>
) {
    try {
        withContext(Dispatchers.IO) { copyLyricsToFile(ctx, uri, value) }
        message.intValue = R.string.lyrics_saved_file
        sidecarDraft.value = null
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a copy
        // failure.
        throw e
    } catch (_: Exception) { message.intValue = R.string.lyrics_copy_failed }
}
