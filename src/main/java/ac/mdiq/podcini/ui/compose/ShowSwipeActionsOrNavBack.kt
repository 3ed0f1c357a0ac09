/*
 * Zero-argument callback whose id picks between opening the swipe actions dialog and navigating
 * back.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.navBack

class ShowSwipeActionsOrNavBack(private val id: Byte) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0.toByte() -> showSwipeActionsDialog = true
            else -> navBack()
        }
    }
}
