/*
 * The main window's navigation state: one back stack of NavKeys shown by the NavDisplay in
 * MainActivity. Its root is a primary destination (Listen, Search or Library, the entries of the
 * primary bar) or a page opened on a cleared stack (PopMode.Clear, as the drawer does); navTo
 * pushes a page, navBack pops one. Sub-screens that handle back themselves register their name
 * in handleBackSubScreens while they are open, and MainActivity leaves back to them. Also the
 * drawer's entries (NavItem, navMap: the primary destinations NavItemClickAction selects), its
 * controller, the start pages offered in the settings (DefaultPages) and the feed ids the Library
 * page shows when opened from the drawer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

val backStack: SnapshotStateList<NavKey> = mutableStateListOf(Listen)

/**
 * Names of open sub-screens (an episode's details over a list, the archive reader ...) that
 * handle the back gesture themselves; while any is registered the main window doesn't pop.
 */
val handleBackSubScreens: SnapshotStateList<String> = mutableStateListOf()

/**
 * Feed ids the Library page is limited to when something opens it for a set of feeds; opening
 * Library from the drawer resets it to all feeds.
 */
var feedIdsToUse: List<Long> = emptyList()

enum class PopMode {
    /** push on top of the current stack */
    None,
    /** clear the stack, so the page becomes its root */
    Clear
}

private val primaries: List<NavKey> = listOf(Listen, Search, Library)

/**
 * Opening the page that is already on top does nothing, so a double tap doesn't stack it twice.
 */
fun navTo(key: NavKey, mode: PopMode = PopMode.None) {
    when (mode) {
        PopMode.Clear -> {
            backStack.clear()
            backStack.add(key)
        }
        PopMode.None -> if (backStack.lastOrNull() != key) backStack.add(key)
    }
}

/**
 * The root page stays: back on it is left to the activity (which then closes).
 */
fun navBack() {
    if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
}

/**
 * The primary destination the stack is rooted at, or null when its root is another page.
 */
fun primaryDestination(): NavKey? = backStack.firstOrNull()?.takeIf { it in primaries }

/**
 * Switching to another primary destination starts a new stack rooted at it. Selecting the
 * current one again returns to its root when clearStack is set (a pinned library shortcut, the
 * player's Listen button) or when it comes from the primary bar (fromBar, a second tap on the
 * selected tab); otherwise the pages opened over it stay.
 */
fun selectPrimary(key: NavKey, clearStack: Boolean = false, fromBar: Boolean = false) {
    if (primaryDestination() != key || clearStack || fromBar) {
        backStack.clear()
        backStack.add(key)
    }
}

/**
 * Pages offered as the start page (AppPrefs.defaultPage holds the name); res is its label.
 */
enum class DefaultPages(@param:StringRes val res: Int, val navKey: NavKey) {
    Listen(R.string.archive_listen, ac.mdiq.podcini.ui.screens.Listen),
    Search(R.string.archive_search, ac.mdiq.podcini.ui.screens.Search),
    Library(R.string.library, ac.mdiq.podcini.ui.screens.Library),
}

/**
 * One drawer entry; count is the number shown beside it (0 shows none).
 */
class NavItem(val icon: ImageVector, @param:StringRes val nameRes: Int, val navKey: NavKey) {
    var count by mutableIntStateOf(0)
}

/**
 * The drawer's entries by name, in drawer order: the primary destinations that NavItemClickAction
 * selects (its "Library" key resets feedIdsToUse). History, downloads and settings are the
 * drawer's own rows, each with its action (NavDrawer.kt).
 */
val navMap: LinkedHashMap<String, NavItem> = linkedMapOf(
    "Listen" to NavItem(Icons.Filled.Headphones, R.string.archive_listen, Listen),
    "Search" to NavItem(Icons.Filled.Search, R.string.archive_search, Search),
    "Library" to NavItem(Icons.Filled.LibraryMusic, R.string.library, Library),
)

/**
 * The drawer of the main window while it is shown (set by MainActivity); NavDrawerScreen and the
 * pages that close the drawer after navigating read it.
 */
var drawerController: DrawerController? = null

/**
 * Lets drawer entries and pages opened from the drawer close it.
 */
class DrawerController(private val state: DrawerState, private val scope: CoroutineScope) {
    fun open() {
        scope.launch { state.open() }
    }

    fun close() {
        scope.launch { state.close() }
    }
}
