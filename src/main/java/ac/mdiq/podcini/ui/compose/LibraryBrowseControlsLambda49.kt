/*
 * Shows three toggle options for a library filter: unfinished, downloaded and favourite. Each
 * option displays the filter's current flag and has a remembered click handler that captures the
 * filter and the shared text state. The downloaded handler writes an encoded copy of the filter,
 * with that flag flipped, into the state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Filter options for unfinished, downloaded and favourite items.
 */
class LibraryBrowseControlsLambda49(val filter: LibraryFilter, val state: MutableState<String>) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(p1: FlowRowScope, p2: Composer, p3: Int) {
        var str: String
        if (p2.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            str = stringResource(R.string.library_unfinished, p2)
            val unfinished = filter.unfinished
            // Each handler is rebuilt when the state object or the filter instance changes, so a
            // click acts on the filter currently shown.
            val dirty = p2.changed(state) or p2.changedInstance(filter)
            var onUnfinished = p2.rememberedValue()
            if (dirty || onUnfinished === Composer.Empty) {
                onUnfinished = LibraryBrowseControlsLambda73(filter, state)
                p2.updateRememberedValue(onUnfinished)
            }
            FilterOption(str, unfinished, onUnfinished as Function0<Unit>, p2, 0)

            val str2 = stringResource(R.string.archive_downloads, p2)
            val downloaded = filter.downloaded
            val dirty2 = p2.changed(state) or p2.changedInstance(filter)
            var onDownloaded = p2.rememberedValue()
            if (dirty2 || onDownloaded === Composer.Empty) {
                // Selector 0 picks the downloaded toggle. For example, with downloaded false, a
                // click stores the encoding of a copy with downloaded true.
                onDownloaded = LibraryBrowseControlsLambda74(filter, state, 0.toByte())
                p2.updateRememberedValue(onDownloaded)
            }
            FilterOption(str2, downloaded, onDownloaded as Function0<Unit>, p2, 0)

            val str3 = stringResource(R.string.library_favourites, p2)
            val favourite = filter.favourite
            val dirty3 = p2.changed(state) or p2.changedInstance(filter)
            var onFavourite = p2.rememberedValue()
            if (dirty3 || onFavourite === Composer.Empty) {
                onFavourite = LibraryBrowseControlsLambda75(filter, state)
                p2.updateRememberedValue(onFavourite)
            }
            FilterOption(str3, favourite, onFavourite as Function0<Unit>, p2, 0)
        } else {
            // Skipping still has to move past the group so that the slots stay aligned.
            p2.skipToGroupEnd()
        }
    }
}
