/*
 * Renders the lyrics search button, whose click runs a SearchLyricsAction built from the song and
 * the index, query, text, results, loading and message states it shares with the rest of the
 * dialog. The button is enabled only while the text state holds non-blank text, and it recomposes
 * when that text changes.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/*
Search button, enabled while the text is not blank.
 */
internal class SearchButtonContent(
    private val song: Song,
    private val indexState: MutableIntState,
    private val queryState: MutableState<Boolean?>,
    private val textState: MutableState<String>,
    private val resultsState: MutableState<Lookup>,
    private val loadingState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        // Keyed on queryState and song, so the action is rebuilt when either one changes, while
        // the other states stay as they were at the last build.
        val onClick = remember(queryState, song) {
            SearchLyricsAction(
                song, indexState, textState, resultsState, queryState, loadingState, messageState
            )
        }
        Action(stringRes = R.string.lyrics_search,
            onClick = onClick,
            enabled = textState.value.isNotBlank())
    }
}
