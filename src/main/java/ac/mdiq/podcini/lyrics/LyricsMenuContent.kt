/*
 * Builds the lyrics menu as column content, pairing each entry's string resource with a remembered
 * click action that mostly writes the shared mode and query states. Entries are conditional:
 * matches needs lookup options, tap and suggest need at least one lyric line, shift also needs
 * timed lyrics, and reset needs an overridden lookup. Dividers split the groups.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

private class LyricsMenuContent(
    private val launcher: ManagedActivityResultLauncher<String?, Uri?>,
    private val lyrics: Lyrics?,
    private val song: Song,
    private val scope: CoroutineScope,
    private val context: Context,
    private val mode: MutableState<String>,
    private val query: MutableState<String>,
    private val lookup: MutableState<Lookup>,
    private val message: MutableIntState
) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Without keys, remember builds this action once per slot and keeps the states it captured
        // first.
        LyricMenuItem(R.string.lyrics_search, remember { LyricSearchAction(mode, query) })
        if (lookup.value.options.isNotEmpty()) {
            LyricMenuItem(R.string.lyrics_matches, remember { LyricMatchesAction(mode, query) })
        }
        // Keyed on launcher, so a new launcher rebuilds the import action.
        LyricMenuItem(R.string.lyrics_import, remember(launcher) { LyricImportAction(launcher, mode) })
        HorizontalDivider()
        LyricMenuItem(R.string.lyrics_edit, remember { LyricEditAction(mode, query) })
        if (lyrics != null && lyrics.lines.isNotEmpty()) {
            LyricMenuItem(R.string.lyrics_tap, remember { LyricTapAction(mode, query) })
            if (lyrics.timed) LyricMenuItem(R.string.lyrics_shift, remember { LyricShiftAction(mode, query) })
            // Suggesting lyrics needs a song with a known location
            if (song.location.isNotBlank()) {
                // Rebuilt when lyrics, scope, context or song change; message and query are not
                // keys, so the first captured states are kept.
                LyricMenuItem(R.string.lyrics_suggest, remember(lyrics, scope, context, song) { LyricSuggestAction(lyrics, mode, scope, message, context, song, query) })
            }
        }
        if (lookup.value.override) {
            HorizontalDivider()
            LyricMenuItem(R.string.lyrics_reset, remember { LyricResetAction(mode, query) })
        }
    }
}
