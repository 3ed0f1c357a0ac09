/*
 * Click handler that switches the primary screen to Listen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.selectPrimary

class EpisodeNavAction : () -> Unit {
    override fun invoke() {
        selectPrimary(Listen)
    }
}
