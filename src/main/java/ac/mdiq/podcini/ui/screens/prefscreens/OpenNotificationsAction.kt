/*
 * Click handler that navigates to the in-app Notifications screen through navTo.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.screens.Notifications
import ac.mdiq.podcini.ui.screens.navTo

internal class OpenNotificationsAction : () -> Unit {
    override fun invoke() {
        navTo(Notifications)
    }
}
