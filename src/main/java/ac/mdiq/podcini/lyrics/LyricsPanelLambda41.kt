/*
 * Lays out the lyrics overflow menu in three groups split by dividers: search, matches and import;
 * then edit and the lyric tools; then reset. Each entry first closes the menu by setting expanded
 * to false. It then stores a dialog key string in dialogKind, launches the file picker, or starts
 * suggestLyrics. Which entries appear depends on the lookup's options and override flag, on
 * whether lyrics exist and are timed, and on the song's location.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Items of the lyrics panel's overflow menu.
 */
private class LyricsPanelLambda41(private val launcher: ManagedActivityResultLauncher<Array<String>, Any?>, private val lyrics: Lyrics?, private val song: Song, private val scope: CoroutineScope, private val context: Context, private val expanded: MutableState<Boolean>, private val dialogKind: MutableState<String?>, private val lookup: MutableState<Lookup>, private val suggestProgress: MutableIntState) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        LyricMenuItem(R.string.lyrics_search, remember { { expanded.value = false; dialogKind.value = "search" } })
        if (lookup.value.options.isNotEmpty())
            // Matches appears only when the lookup holds at least one option.
            LyricMenuItem(R.string.lyrics_matches, remember { { expanded.value = false; dialogKind.value = "matches" } })
        LyricMenuItem(R.string.lyrics_import, remember(launcher) { { expanded.value = false; launcher.launch(arrayOf("*/*")) } })
        HorizontalDivider()
        LyricMenuItem(R.string.lyrics_edit, remember { { expanded.value = false; dialogKind.value = "edit" } })
        // Tap, shift and suggest all need lyrics with at least one line, so null or empty lyrics
        // hide all three.
        if (lyrics != null && lyrics.lines.isNotEmpty()) {
            LyricMenuItem(R.string.lyrics_tap, remember { { expanded.value = false; dialogKind.value = "tap" } })
            if (lyrics.timed)
                LyricMenuItem(R.string.lyrics_shift, remember { { expanded.value = false; dialogKind.value = "shift" } })
            if (song.location.isNotBlank())
                // Keyed on scope, context, song and lyrics, so a change to any of them gives a new
                // click lambda.
                LyricMenuItem(R.string.lyrics_suggest, remember(scope, context, song, lyrics) {
                    {
                        expanded.value = false
                        suggestLyrics(scope, context, song, lyrics, suggestProgress) { found ->
                            dialogKind.value = when {
                                found == null -> "nohit"
                                found.options.isNotEmpty() -> "matches"
                                else -> "result"
                            }
                        }
                    }
                })
        }
        if (lookup.value.override) {
            HorizontalDivider()
            LyricMenuItem(R.string.lyrics_reset, remember { { expanded.value = false; dialogKind.value = "reset" } })
        }
    }
}
