/*
 * Runs a lyrics lookup for a song and merges the result into panel state held in Compose mutable
 * states. busy is true while it runs and is always cleared in finally. Cancellation is rethrown so
 * the coroutine still stops, and any other failure sets the error message id.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.appPrefsFlow
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import studio.beldavan.podcini.R

private suspend fun lyricsPanelLookup(song: Song, busy: MutableState<Boolean>, force: MutableState<Boolean>, query: MutableState<Recording>,
                                      lookup: MutableState<Lookup>, draft: MutableState<Lyrics?>, sidecarDraft: MutableState<Lyrics?>,
                                      baseline: MutableState<Map<String, String>>, folder: MutableState<Uri?>, message: MutableIntState) {
    busy.value = true
    try {
        // Automatic fetching is on when forced, or when the song is music and the preference
        // doesn't disable it; a null preference flow counts as not disabled.
        val auto = force.value || (song.music && appPrefsFlow?.value?.disableAutomaticLyrics != true)
        // The callback lets the repository push intermediate lookups into the panel before the
        // final result returns.
        val fresh = LyricsRepository.lookup(song, query.value, auto, force.value) { lookup.value = it }
        // An override already shown is kept, with only its options refreshed, unless the fresh
        // result is itself an override.
        lookup.value = if (lookup.value.override && !fresh.override) lookup.value.copy(options = fresh.options) else fresh
        // The baseline moves only while no draft is pending.
        if (draft.value == null && sidecarDraft.value == null) baseline.value = lookup.value.files
        // A folder already set is kept, and a blank folder string leaves it null.
        if (folder.value == null) folder.value = lookup.value.folder.takeIf { it.isNotBlank() }?.let(Uri::parse)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        message.intValue = R.string.lyrics_error
    } finally {
        busy.value = false
    }
}
