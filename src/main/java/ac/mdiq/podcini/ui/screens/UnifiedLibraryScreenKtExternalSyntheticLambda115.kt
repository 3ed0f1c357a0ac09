/*
 * Renders the manage-folders library browse row, with a click handler that captures both the
 * folder list and the given state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda115(val state: MutableState<*>, val folders: List<*>) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val label = stringResource(R.string.folders_manage, composer)
            val stateChanged = composer.changed(state)
            // Either a changed state or a different folders list instance makes the remembered
            // click callback invalid.
            val invalid = stateChanged or composer.changedInstance(folders)
            var onClick = composer.rememberedValue()
            // On the first composition the remembered slot is empty, so the callback is created
            // and stored; later passes reuse it until it becomes invalid.
            if (invalid || onClick === Composer.Empty) {
                onClick = UnifiedLibraryScreenKtExternalSyntheticLambda160(folders, state, 0.toByte())
                composer.updateRememberedValue(onClick)
            }
            LibraryBrowseRow(label, null, false, null, null, onClick as Function0<Unit>, composer, 0, 30)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
