/*
 * Click handler that opens the Sync settings page through openSetting, passing clearBackStack on
 * unchanged.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class OpenSyncSettingAction(
        private val clearBackStack: Boolean
    ) :
        () -> Unit {
        override fun invoke() {
            openSetting(clearBackStack, PFNav.Sync)
        }
    }
