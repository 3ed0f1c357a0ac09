/*
 * Chooses an alignment model from the lyric lines, then either starts a timing-suggestion
 * coroutine or sends the panel to the model mode when the model file is absent.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closes the dialog and starts timing suggestions, or asks for the model when its file is missing. */
internal class LyricsPanelSuggestLambda(
    private val lyrics: Lyrics,
    private val showDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val progress: MutableIntState,
    private val context: Context,
    private val song: Song,
    private val mode: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        val usesEn = AudioTiming.usesEnglishAlignment(lyrics.lines)
        // When usesEnglishAlignment is true the ENGLISH_CTC model's file is required, otherwise
        // the WHISPER model's file is required.
        val model = if (usesEn) AudioTiming.Model.ENGLISH_CTC else AudioTiming.Model.WHISPER
        if (model.file.isFile) {
            // Progress is set to zero before launching so the panel does not start from an earlier
            // run's value; false is the flag that the suggest-all callback passes as true.
            progress.intValue = 0
            scope.launch { suggestTimings(context, song, lyrics, false, progress) }
        } else {
            mode.value = "model"
        }
    }
}
