/*
 * Click handler that opens the Notification settings page through openSetting, passing
 * clearBackStack on.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class OpenNotificationSettingAction(
    private val clearBackStack: Boolean
) : () -> Unit {
    override fun invoke() {
        openSetting(clearBackStack, PFNav.Notification)
    }
}
