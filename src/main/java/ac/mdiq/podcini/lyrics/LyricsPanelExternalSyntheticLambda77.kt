/*
 * Lays out the draft buttons of the lyrics panel. Save and discard appear only while draft holds
 * lyrics, and reset appears only while the current lookup is marked override. Reading draft.value
 * and lookup.value here makes the row recompose when either of them changes. Every click handler
 * is kept in the composer: the save and reset handlers are rebuilt when an object they capture is
 * replaced, while discard captures only states and is built once. All buttons are disabled while a
 * job is set.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Draft actions of the lyrics panel: save and discard a draft, reset an overridden lookup. */
class LyricsPanelExternalSyntheticLambda77(
    val scope: CoroutineScope,
    val song: Song,
    val draft: MutableState<Lyrics?>,
    val context: Context,
    val busy: MutableState<Boolean>,
    val job: MutableState<Job?>,
    val lookup: MutableState<Lookup>,
    val lyricsText: MutableState<*>,
    val saveMessage: MutableState<*>,
    val saveStatus: MutableState<*>,
    val revision: MutableIntState,
    val saveResult: MutableState<*>,
    val resetMessage: MutableState<*>,
    val resetStatus: MutableState<*>,
    val resetRevision: MutableIntState,
) : Function3<FlowRowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: FlowRowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The draft is read once, so the null check, the enabled state and the save handler
            // all see the same value.
            val current = draft.value
            val empty = Composer.Empty
            if (current == null) {
                composer.startReplaceGroup(229748884)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(229748885)
                val saveEnabled = !LyricsPanelKt.`LyricsPanel$lambda$23`(busy) && job.value == null
                val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(song) or
                        // Checking current gives a newly set draft a new save handler, so the
                        // handler never holds an older draft object. Using or keeps every
                        // changedInstance slot recorded.
                        composer.changedInstance(context) or composer.changedInstance(current)
                var onSave = composer.rememberedValue()
                if (inputsChanged || onSave === empty) {
                    onSave = LyricsPanelExternalSyntheticLambda12(current, scope, busy, song, lookup, draft,
                            lyricsText, saveMessage, saveStatus, context, revision, saveResult)
                    composer.updateRememberedValue(onSave)
                }
                ButtonKt.Button(onSave as () -> Unit, null, saveEnabled, null, null, null, null, null,
                        `ComposableSingletons$LyricsPanelKt`.`_lambda$_1679990895`, composer, 805306368, 506)
                // Reads busy.value directly, where save and reset use LyricsPanel$lambda$23, so
                // any change to how busy is checked has to cover both forms.
                val discardEnabled = !busy.value && job.value == null
                var onDiscard = composer.rememberedValue()
                if (onDiscard === empty) {
                    onDiscard = LyricsPanelExternalSyntheticLambda13(revision, draft)
                    composer.updateRememberedValue(onDiscard)
                }
                LyricsPanelKt.Action(studio.beldavan.podcini.R.string.lyrics_discard, discardEnabled, onDiscard as () -> Unit, composer, 384, 0)
                composer.endReplaceGroup()
            }
            // While this flag stays set, SongLookupCollector does not apply collected
            // lookups, and this is the only state in which reset is offered.
            if (lookup.value.override) {
                composer.startReplaceGroup(-1378052225)
                val resetEnabled = !LyricsPanelKt.`LyricsPanel$lambda$23`(busy) && job.value == null
                val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(song)
                var onReset = composer.rememberedValue()
                if (inputsChanged || onReset === empty) {
                    onReset = LyricsPanelExternalSyntheticLambda14(scope, song, lookup, draft, lyricsText,
                            resetMessage, resetStatus, resetRevision)
                    composer.updateRememberedValue(onReset)
                }
                LyricsPanelKt.Action(studio.beldavan.podcini.R.string.lyrics_reset, resetEnabled, onReset as () -> Unit, composer, 0, 0)
                composer.endReplaceGroup()
            } else {
                // An empty group under its own key keeps the slot layout stable when reset is
                // hidden.
                composer.startReplaceGroup(230333638)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
