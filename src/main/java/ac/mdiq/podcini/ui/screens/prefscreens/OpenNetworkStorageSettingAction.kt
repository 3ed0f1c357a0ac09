/*
 * Click handler that opens the NetworkStorage settings page through openSetting, passing
 * clearBackStack on.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class OpenNetworkStorageSettingAction(
    private val clearBackStack: Boolean
) : () -> Unit {
    override fun invoke() {
        openSetting(clearBackStack, PFNav.NetworkStorage)
    }
}
