/*
 * Picks a two-pane or single-column player layout from the box's constraints and computes one
 * artwork size, artBound. The artwork slot gets both a width modifier and that bound.
 * ArchivePlayerChoices sits above the controls in two-pane mode and above the artwork in the
 * single column.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp

/**
 * Two panes side by side when the box is wide (at least 580 dp) and wider than tall,
 * otherwise a single scrolling column.
 */
@Composable
fun MusicPlayerLayoutContent(
    box: BoxWithConstraintsScope,
    artwork: @Composable (Modifier, Dp) -> Unit,
    controls: @Composable () -> Unit
) {
    // Two panes need both conditions: 800×400 dp qualifies, while 580×580 does not, because the
    // height is not less than the width.
    val useTwoPane = box.maxWidth >= 580.dp && box.maxHeight < box.maxWidth
    // Two-pane takes half the width minus 12 dp (half the 24 dp gap), capped at the height:
    // 800×400 gives 388. The single column reserves 256 dp of height, clamps the rest to 172–520
    // and caps it at the width: 360×800 gives 360, and 360×400 gives 172.
    val artBound = if (useTwoPane) (box.maxWidth / 2f - 12.dp).coerceAtMost(box.maxHeight)
    else box.maxWidth.coerceAtMost((box.maxHeight - 256.dp).coerceIn(172.dp, 520.dp))
    if (useTwoPane) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each pane scrolls on its own, so tall content in one pane doesn't move the other.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                artwork(Modifier.width(artBound), artBound)
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                ArchivePlayerChoices()
                controls()
            }
        }
    } else {
        // The single column is capped at 540 dp wide and scrolls when the artwork and controls
        // exceed the height.
        Column(
            modifier = Modifier
                .widthIn(max = 540.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            ArchivePlayerChoices()
            artwork(Modifier.width(artBound), artBound)
            // Start alignment here left-aligns the controls inside the otherwise centred column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                controls()
            }
        }
    }
}
