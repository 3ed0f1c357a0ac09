/*
 * Callback that recomposes ArchiveUiKt.LibraryDrawerButton, which takes the changed flags first
 * and the Composer from p0 second.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveUiKtExternalSyntheticLambda9 : Function2<Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?): Any {
        ArchiveUiKt.LibraryDrawerButton(updateChangedFlags(1), p0 as Composer);
        return Unit;
    }
}
