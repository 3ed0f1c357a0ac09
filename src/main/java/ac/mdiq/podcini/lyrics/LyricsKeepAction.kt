/*
 * Wraps a keep action whose click runs LyricsSaveState, which clears the pending query and records
 * the saved message in showWhich.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

internal fun LyricsKeepAction(defResult: MutableState<String?>, query: MutableState<String?>, showWhich: MutableIntState): @Composable () -> Unit = {
    Action(R.string.lyrics_keep, onClick = LyricsSaveState(defResult, query, showWhich))
}
