/*
 * Callback that only forwards to showEpisodes on the online feed view model.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedVM

internal class LyricsPanelShowEpisodes(
    private val vm: OnlineFeedVM
) : () -> Unit {
    override fun invoke() {
        vm.showEpisodes()
    }
}
