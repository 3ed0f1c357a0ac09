/*
 * Callback that recomposes ArchiveUiKt.EpisodePlaybackHistory for the captured EpisodeRow, always
 * passing changed flags of 1 so the call is forced and not skipped.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveUiKtExternalSyntheticLambda52(val `f$0`: EpisodeRow, i: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?): Any {
        ArchiveUiKt.EpisodePlaybackHistory(this.`f$0`, p0 as Composer, updateChangedFlags(1));
        return Unit;
    }
}
