/*
 * Draws the archive's primary navigation, either as a 120dp sidebar column or as a bottom bar row.
 * Its entries are three fixed ones ("listen", "search", "library") plus "pin:<id>" entries for
 * library shortcuts pinned in the library browse preferences. The entry order is decoded from
 * stored preferences into local state, which is edited at once on a reorder and then written back
 * asynchronously through archiveNavigationEdit. Save failures are reported as user errors. archiveNavigationMove is
 * the single list edit shared by the item menu, the accessibility actions and the gesture handler,
 * which also receives every item's measured bounds and the drag and menu state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.updateLibraryPreferences
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.drawerOrder
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.storage.model.removeDrawerPin
import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.Search
import ac.mdiq.podcini.ui.screens.libraryShortcutSelected
import ac.mdiq.podcini.ui.screens.librarySectionIcon
import ac.mdiq.podcini.ui.screens.openLibrary
import ac.mdiq.podcini.ui.screens.primaryDestination
import ac.mdiq.podcini.ui.screens.selectPrimary
import ac.mdiq.podcini.utils.UserError

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Set sidebar to render a vertical column with safe-drawing insets, or false for a full-width
 * bottom row padded only for the navigation bars.
 */
@Composable
fun ArchiveNavigation(sidebar: Boolean) {
    val preferences by appPrefsFlow.collectAsStateWithLifecycle()
    // Decoding is keyed on the stored value, so it runs again only when the library browse
    // preferences actually change.
    val libraryPreferences = remember(preferences.libraryBrowsePreferences) {
        decodeBrowsePreferences(preferences.libraryBrowsePreferences)
    }
    // This local copy lets a reorder show on screen immediately, before the asynchronous save
    // completes.
    val order = remember { mutableStateOf(drawerOrder(libraryPreferences)) }
    // When the stored preferences change, including after this composable's own save, the local
    // order is replaced by the persisted order. A local edit therefore holds only until the
    // preferences come back.
    LaunchedEffect(libraryPreferences) { order.value = drawerOrder(libraryPreferences) }
    val pins = drawerPins(libraryPreferences)
    // Holds the id of the pinned shortcut last opened here. It survives configuration changes, so
    // the right shortcut stays highlighted afterwards.
    val focused = rememberSaveable { mutableStateOf<String?>(null) }
    // dragging marks the item being dragged so it gets a highlighted background. menuFor names the
    // single item whose dropdown menu is open, and null closes every menu.
    val dragging = remember { mutableStateOf<String?>(null) }
    val menuFor = remember { mutableStateOf<String?>(null) }
    // This is a plain map, not state, so recording bounds on every layout pass never triggers
    // recomposition. It maps each entry id to its bounds in root coordinates for the gesture
    // handler.
    val bounds = remember { mutableMapOf<String, Rect>() }
    val scope = rememberCoroutineScope()
    val haptics = LocalHapticFeedback.current
    val current = primaryDestination()
    BoxWithConstraints(
        Modifier.then(if (sidebar) Modifier.width(120.dp).fillMaxHeight() else Modifier.fillMaxWidth())
            .background(MaterialTheme.colorScheme.surfaceContainerLow),
    ) {
        val fontScale = LocalDensity.current.fontScale
        // The bottom bar turns compact when an even share of the width per item falls below 80dp
        // scaled by the font scale. For example, 360dp across 5 items gives 72dp, which is compact
        // at font scale 1 but not at 0.8 (64dp).
        val compact = !sidebar && maxWidth / order.value.size < 80.dp * fontScale
        val scroll = rememberScrollState()

        @Composable
        fun item(id: String) {
            // Pinned entries are identified by the "pin:" prefix plus the shortcut id. For a fixed
            // entry this lookup finds no pin and stays null.
            val pin = pins.firstOrNull { "pin:${it.id}" == id }
            // Every id other than "listen" and "search" maps to Library, so all pinned shortcuts
            // share the Library route and are told apart only by the pin and focused checks.
            val route = when (id) {
                "listen" -> Listen
                "search" -> Search
                else -> Library
            }
            val label = pin?.label ?: stringResource(when (id) {
                "listen" -> R.string.archive_listen
                "search" -> R.string.archive_search
                else -> R.string.library
            })
            // A pinned entry takes its icon from its destination's section. Otherwise the icon
            // falls back to a fixed drawable chosen by id.
            val icon = pin?.let { librarySectionIcon(it.destination.section) }
                ?: ImageVector.vectorResource(when (id) {
                    "listen" -> R.drawable.archive_headphones
                    "search" -> R.drawable.ic_search
                    else -> R.drawable.ic_subscriptions
                })
            // The library tab is not highlighted while one of its pinned shortcuts is the active one.
            val selected = current == route && if (pin != null) libraryShortcutSelected && focused.value == pin.id
            else !(id == "library" && libraryShortcutSelected && pins.any { it.id == focused.value })
            // The click action selects the primary route, and for a pin it also opens the pin's
            // destination and marks it as the focused shortcut. It is remembered per route and pin
            // so the gesture, key and semantics handlers all share one lambda.
            val select = remember(route, pin, focused) {
                {
                    selectPrimary(route, pin != null, true)
                    pin?.let {
                        openLibrary(it.destination)
                        focused.value = it.id
                        libraryShortcutSelected = true
                    }
                    // Without this explicit Unit the lambda would end in the Unit? of pin?.let,
                    // and it would no longer fit where a () -> Unit is expected.
                    Unit
                }
            }
            val actionsLabel = stringResource(R.string.library_folder_actions)
            val earlierLabel = stringResource(R.string.navigation_move_earlier)
            val laterLabel = stringResource(R.string.navigation_move_later)
            val removeLabel = stringResource(R.string.navigation_shortcut_remove)
            // The sidebar uses a fixed 112dp width. A compact bar widens only the selected item
            // (128dp) and shrinks the others to 48dp, so with 5 items the total is 128 + 4 × 48 =
            // 320dp. Otherwise each item takes an even share of maxWidth.
            val itemWidth = if (sidebar) 112.dp else if (compact) (if (selected) 128.dp else 48.dp) else maxWidth / order.value.size
            // Bounds are recorded on the outer box, so they cover the full item width, including
            // the padding.
            Box(
                Modifier.width(itemWidth).onGloballyPositioned { bounds[id] = it.boundsInRoot() },
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    Modifier.fillMaxWidth().heightIn(min = 72.dp)
                        .background(if (dragging.value == id) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceContainerLow)
                        .pointerInput(id, sidebar) { awaitEachGesture { archiveNavigationItemGesture(haptics, bounds, id, select, dragging, menuFor, order, scope) } }
                        .onKeyEvent { if (it.type == KeyEventType.KeyUp && it.key in listOf(Key.Enter, Key.DirectionCenter, Key.Spacebar)) { select(); true } else false }
                        .focusable()
                        .semantics {
                            onClick { select(); true }
                            role = Role.Tab
                            this.selected = selected
                            contentDescription = label
                            onLongClick(actionsLabel) {
                                menuFor.value = id
                                true
                            }
                            customActions = buildList {
                                add(CustomAccessibilityAction(earlierLabel) {
                                    // Moving earlier swaps the item with its predecessor through
                                    // archiveNavigationMove. The first item is left as it is, but the action
                                    // still reports that it was handled.
                                    val index = order.value.indexOf(id)
                                    if (index > 0) {
                                        archiveNavigationMove(order, id, order.value[index - 1])
                                        // The new order is captured now, before the launch. The
                                        // saved value is then this exact list, even if further
                                        // moves change order.value before the coroutine runs.
                                        val next = order.value
                                        archiveNavigationEdit(scope) { it.copy(drawerOrder = next) }
                                    }
                                    true
                                })
                                add(CustomAccessibilityAction(laterLabel) {
                                    val index = order.value.indexOf(id)
                                    if (index < order.value.lastIndex) {
                                        archiveNavigationMove(order, id, order.value[index + 1])
                                        val next = order.value
                                        archiveNavigationEdit(scope) { it.copy(drawerOrder = next) }
                                    }
                                    true
                                })
                                // Only pinned entries offer removal. It edits the stored
                                // preferences directly, and the entry then disappears when the
                                // preferences flow delivers the new order.
                                pin?.let { shortcut -> add(CustomAccessibilityAction(removeLabel) { archiveNavigationEdit(scope) { removeDrawerPin(it, shortcut.id) }; true }) }
                            }
                        }
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        Modifier.width(if (compact && !selected) 40.dp else 64.dp).height(32.dp)
                            .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerLow, RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(icon, null, Modifier.size(24.dp), tint = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    // Compact items show a label only when selected. Labels wrap to at most two
                    // lines and are ellipsized beyond that.
                    if (!compact || selected) {
                        Text(label, Modifier.padding(top = 4.dp), color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
                // A menu opens only for the item named in menuFor, and dismissing it clears that
                // field.
                DropdownMenu(menuFor.value == id, { menuFor.value = null }) {
                    pin?.let { shortcut -> DropdownMenuItem({ Text(removeLabel) }, { menuFor.value = null; archiveNavigationEdit(scope) { removeDrawerPin(it, shortcut.id) } }) }
                    // Each move option is enabled only when the neighbouring index exists. So
                    // "earlier" is disabled on the first item and "later" on the last.
                    listOf(-1 to earlierLabel, 1 to laterLabel).forEach { (delta, text) ->
                        val target = order.value.indexOf(id) + delta; val enabled = target in order.value.indices
                        DropdownMenuItem({ Text(text) }, {
                            // The index is looked up again at click time, because the order may
                            // have changed since the menu was composed.
                            archiveNavigationMove(order, id, order.value[order.value.indexOf(id) + delta])
                            val next = order.value
                            menuFor.value = null
                            archiveNavigationEdit(scope) { it.copy(drawerOrder = next) }
                        }, enabled = enabled)
                    }
                }
            }
        }
        // The item's size, selection and text logic are shared by both layouts; only the
        // container, its insets and its scroll direction differ.
        if (sidebar) {
            Column(
                Modifier.windowInsetsPadding(WindowInsets.safeDrawing).verticalScroll(scroll).padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // key(id) keeps each item's remembered state and gesture coroutine tied to its id,
                // so they move with the item instead of staying at a position when the order
                // changes.
                order.value.forEach { id -> key(id) { item(id) } }
            }
        } else {
            Row(
                Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars).horizontalScroll(scroll),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                order.value.forEach { id -> key(id) { item(id) } }
            }
        }
    }
}

/**
 * The caller gets control back immediately. The update runs in the composition's scope, so it is
 * cancelled if this composable leaves the composition.
 */
fun archiveNavigationEdit(scope: CoroutineScope, update: (LibraryBrowsePreferences) -> LibraryBrowsePreferences) {
    scope.launch {
        try {
            updateLibraryPreferences(update)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other failure is reported as a save error tagged "Drawer". The local order keeps
            // the move until the preferences next change.
            UserError.Save.report("Drawer", error)
        }
    }
}

/**
 * moved is inserted at target's original index, which for adjacent items works as a swap in either
 * direction. For example, moving "library" onto "search" in [listen, search, library] removes it
 * and inserts it at 1, giving [listen, library, search]. Moving "listen" onto "search" gives
 * [search, listen, library].
 */
fun archiveNavigationMove(
    order: MutableState<List<String>>,
    moved: String,
    target: String,
) {
    val next = order.value.toMutableList()
    // The target's index is read before the removal. When moved sits before target, the removal
    // shifts target back by one, so inserting at the old index places moved just after target.
    val targetIndex = next.indexOf(target)
    // State is written only for a real move. The same id twice, an unknown target or a moved id
    // that is not in the list leaves the order untouched and causes no recomposition.
    if (moved != target && targetIndex >= 0 && next.remove(moved)) {
        next.add(targetIndex, moved)
        order.value = next
    }
}
