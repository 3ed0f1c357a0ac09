/*
 * Runs timing suggestions over the lyrics with the flag set to true, after first clearing the
 * shared text field.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Clears the text state and starts timing suggestions when lyrics are present. */
internal class LyricsPanelSuggestAllLambda(
    private val lyrics: Lyrics?,
    private val textState: MutableState<String>,
    private val scope: CoroutineScope,
    private val progress: MutableIntState,
    private val context: Context,
    private val song: Song,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
        // With null lyrics only the text is cleared and no coroutine starts; the clearing happens
        // in both cases.
        val lyrics = lyrics ?: return
        // Progress restarts at zero before the coroutine begins reporting.
        progress.intValue = 0
        scope.launch { suggestTimings(context, song, lyrics, true, progress) }
    }
}
