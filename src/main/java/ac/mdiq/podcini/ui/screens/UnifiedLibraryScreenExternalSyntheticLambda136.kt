/*
 * Renders a lazy-list row labelled with the folder-management string, whose click handler closes
 * over state and list.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryScreenExternalSyntheticLambda136(val state: MutableState<Boolean>, val list: List<*>) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        p0 as LazyItemScope
        val composer = p1 as Composer
        val intValue = p2 as Int
        // When nothing needs to run, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val s = stringResource(R.string.folders_manage, composer)
            // Using or instead of || makes both checks run every time, so each one records its
            // current value in the composer even when the first reports a change.
            val changed = composer.changed(state) or composer.changedInstance(list)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt when either state or list changes.
            if (changed || onClick === Composer.Empty) {
                onClick = UnifiedLibraryScreenExternalSyntheticLambda168(state, list)
                composer.updateRememberedValue(onClick)
            }
            LibraryBrowseRow(s, null, false, null, null, onClick as () -> Unit, composer, 0, 30)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
