/*
 * Fills a flow row with lyrics editing actions: tap, shift, suggest and cancel. A Job stored in
 * state and the Boolean state1 gate them: tap and shift need both clear, and shift also needs
 * timed lyrics. Suggest appears only with a non-blank song location and no Job, while cancel
 * appears only while a Job exists, so suggest and cancel never show together.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda76(val lyrics: Lyrics, val song: Song, val scope: CoroutineScope, val state: MutableState<Job?>, val state1: MutableState<Boolean>, val state2: MutableState<Boolean?>, val state3: MutableIntState, val state4: MutableState<String?>, val state5: MutableState<List<String?>?>, val state6: MutableState<List<Int?>?>) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: FlowRowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val canTap = state.value == null && !state1.value
            var onTap = composer.rememberedValue()
            if (onTap === Composer.Empty) {
                onTap = LyricsPanelKtExternalSyntheticLambda25(state2)
                composer.updateRememberedValue(onTap)
            }
            Action(R.string.lyrics_tap, canTap, onTap as Function0<Unit>, composer, 384, 0)
            // For untimed lyrics, shift stays disabled even when nothing is running.
            val canShift = lyrics.timed && state.value == null && !state1.value
            var onShift = composer.rememberedValue()
            if (onShift === Composer.Empty) {
                onShift = LyricsPanelKtExternalSyntheticLambda26(state2, 0.toByte())
                composer.updateRememberedValue(onShift)
            }
            Action(R.string.lyrics_shift, canShift, onShift as Function0<Unit>, composer, 384, 0)
            if (!song.location.isBlank() && state.value == null) {
                composer.startReplaceGroup(-412071213)
                val canSuggest = !state1.value
                // The suggest handler captures scope, song and lyrics, so a change to any of those
                // instances rebuilds it; the non-short-circuit or runs all three checks, so each
                // changedInstance slot is consumed on every pass.
                val changedInputs = composer.changedInstance(scope) or composer.changedInstance(song) or composer.changedInstance(lyrics)
                var onSuggest = composer.rememberedValue()
                if (changedInputs || onSuggest === Composer.Empty) {
                    val lambda = LyricsPanelKtExternalSyntheticLambda27(lyrics, song, state3, state4, state5, state6, state, state2, scope)
                    composer.updateRememberedValue(lambda)
                    onSuggest = lambda
                }
                Action(R.string.lyrics_suggest, canSuggest, onSuggest as Function0<Unit>, composer, 0, 0)
                composer.endReplaceGroup()
            } else {
                // Empty groups with their own keys stand in for the hidden branches, so the slot
                // layout differs per branch and cached handlers are not mixed up.
                composer.startReplaceGroup(110841320)
                composer.endReplaceGroup()
            }
            // Cancel appears only while a Job is stored, the opposite of the no-Job condition that
            // shows suggest.
            if (state.value != null) {
                composer.startReplaceGroup(-412065137)
                var onCancel = composer.rememberedValue()
                if (onCancel === Composer.Empty) {
                    onCancel = LyricsPanelKtExternalSyntheticLambda28(state, 0.toByte())
                    composer.updateRememberedValue(onCancel)
                }
                Action(R.string.cancel_label, false, onCancel as Function0<Unit>, composer, 384, 2)
            } else {
                composer.startReplaceGroup(110933576)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
