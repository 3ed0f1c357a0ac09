/*
 * Holds two no-argument click actions. TagActionLambda calls a stored String handler with a stored
 * tag, which lets the chip row remember one action per tag. NavItemClickAction handles a drawer
 * entry: it logs the key when diagnostics are on, resets the feed id list for Library, opens the
 * entry's destination, then closes the drawer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.DrawerController
import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.NavItem
import ac.mdiq.podcini.ui.screens.NavKey
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.Search
import ac.mdiq.podcini.ui.screens.feedIdsToUse
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.selectPrimary
import ac.mdiq.podcini.utils.AppDiagnostics

class TagActionLambda(
    private val receiver: Any?,
    private val p1: Any?
) : () -> Unit {
    /**
     * receiver must be a one-argument function taking a String, and p1 must be a String; otherwise
     * these casts throw when the action runs.
     */
    override fun invoke() {
        (((receiver as Function1<String, Unit>).invoke(p1 as String)))
    }
}

class NavItemClickAction(
    private val entry: Any?,
    private val controller: Any?
) : () -> Unit {
    override fun invoke() {
        val navEntry = entry as Map.Entry<*, *>
        val drawerController = controller as DrawerController?
        if (AppDiagnostics.debugEnabled) {
            AppDiagnostics.record("Debug", "NavDrawerScreen", "nav.key: ${navEntry.key}", null)
        }
        // Only the Library key resets feedIdsToUse, and the reset happens before the destination
        // is opened.
        if (navEntry.key == "Library") feedIdsToUse = emptyList()
        val navKey = (navEntry.value as NavItem).navKey
        // Primary destinations are selected directly, others are navigated to on a cleared stack
        if (listOf<NavKey>(Listen, Library, Search).contains(navKey)) selectPrimary(navKey)
        else navTo(navKey, PopMode.Clear)
        // When no drawer controller was given, navigation still happens and nothing is closed.
        drawerController?.close()
    }
}
