/*
 * Click handler that opens the Automation settings page through openSetting, passing
 * clearBackStack on.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class OpenAutomationSettingAction(
    private val clearBackStack: Boolean
) : () -> Unit {
    override fun invoke() {
        openSetting(clearBackStack, PFNav.Automation)
    }
}
