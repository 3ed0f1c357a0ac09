/*
 * Navigation callback that calls navTo with Search and no other arguments.
 */
package ac.mdiq.podcini.ui.screens

class NotificationsScreenLambda19 : Function0<Unit> {
    override fun invoke() {
        navTo(Search)
    }
}
