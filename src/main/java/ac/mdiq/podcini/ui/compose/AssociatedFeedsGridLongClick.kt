/*
 * Long-click handler for a feed that only logs its title, and only when diagnostics debugging is
 * enabled.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd

class AssociatedFeedsGridLongClick(val feed: Feed) : () -> Unit {
    override operator fun invoke() {
        if (AppDiagnostics.debugEnabled) Logd("AssociatedFeedsGrid", "long clicked: ${feed.title}")
    }
}
