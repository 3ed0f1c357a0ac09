/*
 * Fills a flow row with lyrics lookup actions: search, an optional matches entry, import and edit.
 * Search, import and edit share one gate, enabled only while the Boolean state is false and no Job
 * is stored in state1, so they all switch off together while work runs. The matches entry appears
 * only when state3's lookup has options.
 */
package ac.mdiq.podcini.lyrics

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Job

import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda75(val launcher: ManagedActivityResultLauncher<Any, Uri?>, val state: MutableState<Boolean>, val state1: MutableState<Job?>, val state2: MutableState<Lookup>, val state3: MutableState<Lookup>) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: FlowRowScope, composer: Composer, changed: Int) {
        // When (changed and 0x11) equals 16 and bit 0 is clear, the composer may skip this row and
        // keep its previous output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val canSearch = !state.value && state1.value == null
            var onSearch = composer.rememberedValue()
            if (onSearch === Composer.Empty) {
                onSearch = LyricsPanelKtExternalSyntheticLambda29(state2, 0.toByte())
                composer.updateRememberedValue(onSearch)
            }
            Action(R.string.lyrics_search, canSearch, onSearch as Function0<Unit>, composer, 384, 0)
            if (!state3.value.options.isEmpty()) {
                // Distinct group keys for the shown and hidden matches branches keep the slot
                // table aligned when options appear or vanish, so the remembered handlers after it
                // stay in place.
                composer.startReplaceGroup(265135323)
                var onMatches = composer.rememberedValue()
                if (onMatches === Composer.Empty) {
                    onMatches = LyricsPanelKtExternalSyntheticLambda30(state2, 0.toByte())
                    composer.updateRememberedValue(onMatches)
                }
                Action(R.string.lyrics_matches, false, onMatches as Function0<Unit>, composer, 384, 2)
            } else {
                composer.startReplaceGroup(-370687683)
            }
            composer.endReplaceGroup()
            val canImport = !state.value && state1.value == null
            val changedInstance = composer.changedInstance(launcher)
            var onImport = composer.rememberedValue()
            // The import handler wraps launcher, so it is rebuilt when the launcher instance
            // changes; the other handlers capture only states and are built once.
            if (changedInstance || onImport === Composer.Empty) {
                onImport = LyricsPanelKtExternalSyntheticLambda31(launcher)
                composer.updateRememberedValue(onImport)
            }
            Action(R.string.lyrics_import, canImport, onImport as Function0<Unit>, composer, 0, 0)
            val canEdit = !state.value && state1.value == null
            var onEdit = composer.rememberedValue()
            if (onEdit === Composer.Empty) {
                onEdit = LyricsPanelKtExternalSyntheticLambda32(state2)
                composer.updateRememberedValue(onEdit)
            }
            Action(R.string.lyrics_edit, canEdit, onEdit as Function0<Unit>, composer, 384, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
