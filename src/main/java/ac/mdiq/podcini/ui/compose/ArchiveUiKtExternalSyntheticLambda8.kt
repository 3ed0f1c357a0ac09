/*
 * Callback that recomposes ArchiveUiKt.ArchiveFilterChips with the captured filter and the two
 * callbacks, always passing changed flags of 9 through updateChangedFlags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveUiKtExternalSyntheticLambda8(val `f$0`: EpisodeFilter, val `f$1`: Function1<Any?, Unit>, val `f$2`: Function0<Unit>, i: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?): Any {
        ArchiveUiKt.ArchiveFilterChips(this.`f$0`, this.`f$1`, this.`f$2`, p0 as Composer, updateChangedFlags(9));
        return Unit;
    }
}
