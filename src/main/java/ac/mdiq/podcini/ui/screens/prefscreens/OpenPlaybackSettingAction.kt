/*
 * Click handler that opens the Playback settings page through openSetting, passing clearBackStack
 * on.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class OpenPlaybackSettingAction(
    private val clearBackStack: Boolean
) : () -> Unit {
    override fun invoke() {
        openSetting(clearBackStack, PFNav.Playback)
    }
}
