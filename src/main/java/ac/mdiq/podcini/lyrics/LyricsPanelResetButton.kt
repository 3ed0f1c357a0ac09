/*
 * Composable that draws the reset action button and builds its LyricsPanelResetAction from the
 * song, counter, index, editor texts, message, tab state, text and scope.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

internal class LyricsPanelResetButton(
    private val song: Song,
    private val counter: MutableIntState,
    private val index: MutableIntState,
    private val editingState: MutableState<String?>,
    private val titleText: MutableState<String?>,
    private val artistText: MutableState<String?>,
    private val albumText: MutableState<String?>,
    private val searchText: MutableState<String?>,
    private val messageText: MutableState<String?>,
    private val tabState: MutableState<EditTab?>,
    private val text: String,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered under scope, song, text and editingState only: if any other argument is
        // replaced by a new object, the cached action keeps the earlier one until a key changes.
        val reset = remember(scope, song, text, editingState) {
            LyricsPanelResetAction(
                song,
                counter,
                index,
                titleText,
                artistText,
                albumText,
                searchText,
                messageText,
                tabState,
                editingState,
                text,
                scope
            )
        }
        // The click runs the remembered action, so recompositions without key changes reuse one
        // instance.
        Action(R.string.lyrics_reset) { reset() }
    }
}
