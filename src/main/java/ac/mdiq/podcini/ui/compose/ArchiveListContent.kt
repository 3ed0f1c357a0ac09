/*
 * Lays out the archive navigation items either as a vertical column or as a horizontal bar, with
 * one ArchiveNavItem for each id in itemIds, in list order. Both layouts share one remembered
 * scroll state and pass the same data, states and scopes down to every item. The caller's state
 * names differ from the child's: listState goes in as laneState, tagItemsState as editState and
 * indexState as listState. In the horizontal bar, the tight flag tells items when the bar is too
 * narrow for their full width.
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
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun BoxWithConstraintsScope.ArchiveListContent(
    vertical: Boolean,
    itemIds: MutableState<List<String>>,
    items: ArrayList<NavDrawerData>,
    navKey: NavKey,
    listState: MutableState<Any?>,
    extras: Map<String, Any>,
    haptic: HapticFeedback,
    scope: CoroutineScope,
    tagItemsState: MutableState<List<TagNavItem>?>,
    indexState: MutableState<Int?>
) {
    val fontScale = LocalDensity.current.fontScale
    // In the horizontal bar, items are tight when each gets less than 80dp scaled by the font size.
    val minItemWidth = (80.0f * fontScale).dp
    // For example, at font scale 1.5 the minimum is 120dp, and a 360dp bar with 4 items gives 90dp
    // each, so the bar is tight. In the vertical layout, tight is always false.
    val tight = !vertical && (maxWidth / itemIds.value.size) < minItemWidth
    // Only one branch runs at a time, so this single scroll state belongs to whichever layout is
    // shown.
    val scrollState = rememberScrollState()
    if (vertical) {
        // Insets are applied before the scroll, so content scrolls inside the safe area, and the
        // 16dp top padding scrolls with the items.
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .verticalScroll(scrollState)
                .padding(top = 16.0f.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (id in itemIds.value) {
                // Keying by id keeps each item's composition state with its id when the list is
                // reordered.
                key(id) {
                    ArchiveNavItem(
                        data = items,
                        navKey = navKey,
                        laneState = listState,
                        vertical = vertical,
                        tight = tight,
                        scope = this@ArchiveListContent,
                        extras = extras,
                        itemIds = itemIds,
                        haptic = haptic,
                        coroutineScope = scope,
                        editState = tagItemsState,
                        listState = indexState,
                        itemId = id
                    )
                }
            }
        }
    } else {
        // This fills the full width above the navigation bar inset. It scrolls sideways when the
        // items overflow and spreads them evenly when they fit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (id in itemIds.value) {
                key(id) {
                    ArchiveNavItem(
                        data = items,
                        navKey = navKey,
                        laneState = listState,
                        vertical = vertical,
                        tight = tight,
                        scope = this@ArchiveListContent,
                        extras = extras,
                        itemIds = itemIds,
                        haptic = haptic,
                        coroutineScope = scope,
                        editState = tagItemsState,
                        listState = indexState,
                        itemId = id
                    )
                }
            }
        }
    }
}
