/*
 * Callback that closes the tabs dialog by clearing showTabsDialog on the online feed view model.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedVM

internal class LyricsPanelHideTabsDialog(
    private val vm: OnlineFeedVM
) : () -> Unit {
    override fun invoke() {
        vm.showTabsDialog = false
    }
}
