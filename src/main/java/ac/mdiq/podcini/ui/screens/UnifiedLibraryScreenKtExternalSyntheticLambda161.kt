/*
 * Draws a browse row titled with the media_add_url string; a click sets the captured Boolean state
 * to true. When the composer reports no relevant change, the body is skipped and the previous
 * output is kept.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda161(
    val state: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            LibraryBrowseRow(
                title = stringResource(R.string.media_add_url),
                onClick = { state.value = true },
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
