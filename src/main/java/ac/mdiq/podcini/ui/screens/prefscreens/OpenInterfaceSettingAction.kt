/*
 * Click handler that opens the Interface settings page through openSetting, passing clearBackStack
 * on.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class OpenInterfaceSettingAction(
    private val clearBackStack: Boolean
) : () -> Unit {
    override fun invoke() {
        openSetting(clearBackStack, PFNav.Interface)
    }
}
