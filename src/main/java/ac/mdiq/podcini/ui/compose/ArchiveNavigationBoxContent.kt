/*
 * Lays out the archive navigation groups in the order held by order.value, one Item per group. In
 * portrait they form a column that scrolls vertically; otherwise they form an evenly spaced row
 * that scrolls sideways. The order, bounds, dragging and menu states are shared. They pass
 * unchanged to every Item, so a change made through one Item reaches all the others and this
 * layout on the next recomposition.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.NavKey
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoxWithConstraintsScope.ArchiveNavigationBoxContent(
    portrait: Boolean,
    navKey: NavKey<Any>,
    controls: PlayerControlsState,
    bounds: MutableMap<String, Rect>,
    haptic: HapticFeedback,
    coroutineScope: CoroutineScope,
    order: MutableState<List<String>>,
    dragging: MutableState<String?>,
    menu: MutableState<String?>
) {
    // A single scroll state serves both branches, since only one branch is composed at a time and
    // it follows whichever axis is active.
    val scrollState = rememberScrollState()
    if (portrait) {
        // Portrait avoids all safe-drawing insets, starts 16 dp below them and scrolls when the
        // groups are taller than the available height.
        Column(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing).verticalScroll(scrollState).padding(top = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            for (group in order.value) {
                // key(group) ties each Item's composition to its group string rather than its
                // position, so reordering order.value moves an existing Item and its remembered
                // state instead of rebuilding it in a new slot.
                key(group) { Item(navKey, controls, portrait, this@ArchiveNavigationBoxContent, bounds, order, haptic, coroutineScope, dragging, menu, group) }
            }
        }
    } else {
        // Landscape avoids only the navigation bar insets and spreads the items across the full
        // width, scrolling sideways if they do not fit.
        Row(modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars).horizontalScroll(scrollState), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            for (group in order.value) {
                key(group) { Item(navKey, controls, portrait, this@ArchiveNavigationBoxContent, bounds, order, haptic, coroutineScope, dragging, menu, group) }
            }
        }
    }
}
