/*
 * Search action: it clears the shown lyrics and resets the index to 0 before any lookup, so
 * earlier results vanish even when no search starts.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelKtExternalSyntheticLambda84(private val text: String,
                                             private val scope: CoroutineScope,
                                             private val state: MutableState<Lyrics?>,
                                             private val indexState: MutableIntState,
                                             private val song: Song) : () -> Unit {
    override fun invoke() {
        state.value = null
        indexState.intValue = 0
        val queryValue = text
        // A blank query (empty or whitespace only) launches nothing and leaves the panel cleared.
        if (queryValue.isNotBlank()) scope.launch(block = lyricsPanelLookup(song, queryValue))
    }
}
