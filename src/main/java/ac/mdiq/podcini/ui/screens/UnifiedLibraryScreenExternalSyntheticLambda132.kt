/*
 * Renders a lazy-list row labelled with the file-tags settings string, whose click handler is
 * built from state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryScreenExternalSyntheticLambda132(val state: MutableState<Boolean>) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        p0 as LazyItemScope
        val composer = p1 as Composer
        val intValue = p2 as Int
        // When the composer reports that nothing needs to run, the body is skipped and the group
        // is closed.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val s = stringResource(R.string.file_tags_settings, composer)
            val changed = composer.changed(state)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt only when state is a different instance or nothing is
            // remembered yet, so the row does not get a new lambda on every recomposition.
            if (changed || onClick === Composer.Empty) {
                onClick = `TooltipKt$$ExternalSyntheticLambda0`(state, 1.toByte())
                composer.updateRememberedValue(onClick)
            }
            LibraryBrowseRow(s, null, false, null, null, onClick as () -> Unit, composer, 0, 30)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
