/*
 * Click handler that opens the Providers settings page through openSetting, passing clearBackStack
 * on unchanged.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class OpenProvidersSettingAction(
        private val clearBackStack: Boolean
    ) :
        () -> Unit {
        override fun invoke() {
            openSetting(clearBackStack, PFNav.Providers)
        }
    }
