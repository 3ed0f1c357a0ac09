/*
 * Renders the library browse row labelled with the add-URL string, with a click handler built from
 * the given state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.FeedUpdaterExternalSyntheticLambda1
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda114(val state: MutableState<*>) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the composer reports that this call may be skipped, the else branch skips the whole
        // group instead of building the row again.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val label = stringResource(R.string.media_add_url, composer)
            val stateChanged = composer.changed(state)
            var onClick = composer.rememberedValue()
            // The click callback is rebuilt only when state changed or nothing has been remembered
            // yet, so later recompositions reuse the same callback instance.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = FeedUpdaterExternalSyntheticLambda1(state, 1.toByte())
                composer.updateRememberedValue(onClick)
            }
            LibraryBrowseRow(label, null, false, null, null, onClick as Function0<Unit>, composer, 0, 30)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
