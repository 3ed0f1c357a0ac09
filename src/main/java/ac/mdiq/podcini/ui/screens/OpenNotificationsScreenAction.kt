/*
 * Navigation callback that calls navTo with Notifications and no other arguments.
 */
package ac.mdiq.podcini.ui.screens

class OpenNotificationsScreenAction : Function0<Unit> {
    override fun invoke() {
        navTo(Notifications)
    }
}
