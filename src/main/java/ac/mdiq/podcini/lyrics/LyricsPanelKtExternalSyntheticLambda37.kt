/*
 * Builds the entries of the lyrics menu inside a column scope, showing each action only when the
 * current lookup and lyrics allow it. Every entry is a LyricMenuItem whose click handler is
 * remembered, so recomposition reuses the same handler object until one of its listed keys
 * changes. The handlers share the menuOpen and editMode states passed in. The reset handler also
 * receives the draft, tap and selection states.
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

internal class LyricsPanelKtExternalSyntheticLambda37(private val launcher: ManagedActivityResultLauncher<*, *>,private val lyrics: Lyrics?,
                                                        private val song: Song,private val scope: CoroutineScope,private val context: Context,private val title: String,
                                                        private val menuOpen: MutableState<Boolean>,private val editMode: MutableState<String?>, private val lookupState: MutableState<Lookup>,
                                                        private val shiftAmount: MutableIntState, private val draftText: MutableState<String>,private val draftLines: MutableState<List<LyricLine?>>,
                                                        private val tapEnabled: MutableState<Boolean>,private val tapSelection: MutableState<List<LyricLine?>>, private val selectedIndex: MutableIntState) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        face(p1)
    }

    @Composable
    fun face(c: ColumnScope) {
        // A handler remembered without keys keeps the state objects it captured on first
        // composition, so it stays correct only while the same MutableState instances are passed
        // on every recomposition.
        val onSearch: () -> Unit = remember { LyricsPanelKtExternalSyntheticLambda67(menuOpen, editMode, 0) }
        LyricMenuItem(R.string.lyrics_search, onSearch)
        // The matches entry appears only when the lookup holds at least one option.
        if (lookupState.value.options.isNotEmpty()) {
            val onMatches: () -> Unit = remember { LyricsPanelKtExternalSyntheticLambda68(menuOpen, editMode) }
            LyricMenuItem(R.string.lyrics_matches, onMatches)
        }
        // Keyed on launcher, so a new launcher instance yields a new handler.
        val onImport: () -> Unit = remember(launcher) { LyricsPanelKtExternalSyntheticLambda69(launcher, menuOpen) }
        LyricMenuItem(R.string.lyrics_import, onImport)
        HorizontalDivider()
        val onEdit: () -> Unit = remember { LyricsPanelKtExternalSyntheticLambda70(menuOpen, editMode, 0) }
        LyricMenuItem(R.string.lyrics_edit, onEdit)
        // Tap, shift and suggest need lyrics with at least one line. Shift also requires timed
        // lyrics, and suggest also requires a non-blank song location.
        if (lyrics != null && lyrics.lines.isNotEmpty()) {
            val onTap: () -> Unit = remember { LyricsPanelKtExternalSyntheticLambda71(menuOpen, editMode) }
            LyricMenuItem(R.string.lyrics_tap, onTap)
            if (lyrics.timed) {
                val onShift: () -> Unit = remember { LyricsPanelKtExternalSyntheticLambda72(menuOpen, editMode) }
                LyricMenuItem(R.string.lyrics_shift, onShift)
            }
            if (song.location.isNotBlank()) {
                val onSuggest: () -> Unit = remember(scope, context, song, lyrics) { LyricsPanelKtExternalSyntheticLambda73(lyrics,menuOpen,scope,shiftAmount,context,song,editMode) }
                LyricMenuItem(R.string.lyrics_suggest, onSuggest)
            }
        }
        // Reset is shown only when lookupState reports an override, and a divider separates it
        // from the entries above.
        if (lookupState.value.override) {
            HorizontalDivider()
            val onReset: () -> Unit = remember(scope, title, song) {
                LyricsPanelKtExternalSyntheticLambda74(
                    scope,
                    menuOpen,
                    title,
                    song,
                    lookupState,
                    draftText,
                    draftLines,
                    tapEnabled,
                    tapSelection,
                    selectedIndex
                )
            }
            LyricMenuItem(R.string.lyrics_reset, onReset)
        }
    }
}
