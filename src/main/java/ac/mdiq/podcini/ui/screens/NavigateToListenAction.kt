/*
 * Click handler that switches the primary screen to Listen through selectPrimary.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

class NavigateToListenAction : Function0<Unit> {
    override fun invoke() {
        selectPrimary(Listen)
    }
}
