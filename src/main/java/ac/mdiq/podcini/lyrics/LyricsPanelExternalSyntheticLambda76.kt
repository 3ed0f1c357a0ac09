/*
 * Lays out the row of edit buttons for the lyrics panel through LyricsPanelKt.Action. Each button
 * keeps its click handler in the composer between recompositions. Whether a button is enabled or
 * shown is worked out again on every run from job, busy, lyrics.timed and song.location, so the
 * row follows those states as they change. While job holds a value, tap and shift are disabled,
 * suggest is hidden and cancel takes its place.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Edit actions of the lyrics panel: tap, shift, suggest and, while a job runs, cancel. */
class LyricsPanelExternalSyntheticLambda76(
    val lyrics: Lyrics,
    val song: Song,
    val scope: CoroutineScope,
    val job: MutableState<Job?>,
    val busy: MutableState<Boolean>,
    val mode: MutableState<*>,
    val suggestIndex: MutableIntState,
    val suggestText: MutableState<*>,
    val suggestLines: MutableState<*>,
    val suggestStatus: MutableState<*>,
) : Function3<FlowRowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: FlowRowScope, composer: Composer, changed: Int) {
        // Runs the body unless the changed bits allow skipping; in that case the else branch keeps
        // the earlier output with skipToGroupEnd.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val tapEnabled = job.value == null && !LyricsPanelKt.`LyricsPanel$lambda$23`(busy)
            // Each rememberedValue call reads the next slot in order, so the remember calls must
            // keep this order. On first composition the slot holds Composer.Empty and a new
            // handler is stored there.
            var onTap = composer.rememberedValue()
            val empty = Composer.Empty
            if (onTap === empty) {
                onTap = LyricsPanelExternalSyntheticLambda25(mode, 0.toByte())
                composer.updateRememberedValue(onTap)
            }
            LyricsPanelKt.Action(studio.beldavan.podcini.R.string.lyrics_tap, tapEnabled, onTap as () -> Unit, composer, 384, 0)
            val shiftEnabled = lyrics.timed && job.value == null
                    && !LyricsPanelKt.`LyricsPanel$lambda$23`(busy)
            var onShift = composer.rememberedValue()
            if (onShift === empty) {
                onShift = LyricsPanelExternalSyntheticLambda26(mode)
                composer.updateRememberedValue(onShift)
            }
            LyricsPanelKt.Action(studio.beldavan.podcini.R.string.lyrics_shift, shiftEnabled, onShift as () -> Unit, composer, 384, 0)
            if (!song.location.isBlank() && job.value == null) {
                composer.startReplaceGroup(-412071213)
                val suggestEnabled = !LyricsPanelKt.`LyricsPanel$lambda$23`(busy)
                // Uses or rather than || so that every changedInstance call runs and records its
                // slot. The handler captures scope, song and lyrics directly, so it is rebuilt
                // when any of them is a different instance.
                val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(song) or
                        composer.changedInstance(lyrics)
                var onSuggest = composer.rememberedValue()
                if (inputsChanged || onSuggest === empty) {
                    onSuggest = LyricsPanelExternalSyntheticLambda27(lyrics, song, suggestIndex, suggestText,
                            suggestLines, suggestStatus, job, mode, scope)
                    composer.updateRememberedValue(onSuggest)
                }
                LyricsPanelKt.Action(studio.beldavan.podcini.R.string.lyrics_suggest, suggestEnabled, onSuggest as () -> Unit, composer, 0, 0)
                composer.endReplaceGroup()
            } else {
                // An empty group under its own key keeps the group shape when suggest is hidden,
                // so the slots of the two branches do not mix.
                composer.startReplaceGroup(110841320)
                composer.endReplaceGroup()
            }
            if (job.value != null) {
                composer.startReplaceGroup(-412065137)
                var onCancel = composer.rememberedValue()
                if (onCancel === empty) {
                    onCancel = LyricsPanelExternalSyntheticLambda28(job)
                    composer.updateRememberedValue(onCancel)
                }
                LyricsPanelKt.Action(studio.beldavan.podcini.R.string.cancel_label, false, onCancel as () -> Unit, composer, 384, 2)
            } else {
                composer.startReplaceGroup(110933576)
            }
            // Closes whichever group was opened just above, in either branch.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
