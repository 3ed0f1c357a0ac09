/*
 * The gearbox: entry points that differ between builds of the app, reached through one object.
 * This build opens a local feed's detail page on the main window's back stack.
 */
package ac.mdiq.podcini.gears

import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.navTo

object gearbox {
    /** Opens the detail page of the stored feed with this id. */
    fun openLocalFeedDetail(feedId: Long) {
        navTo(FeedDetails(feedId))
    }
}
