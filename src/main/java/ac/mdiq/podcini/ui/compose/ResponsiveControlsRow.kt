/*
 * Lays out a row of player controls given by the caller, optionally adapting to the width
 * available. When responsive is false, the content is simply spread evenly across one full-width
 * row. When responsive, maxWidth from the BoxWithConstraintsScope chooses between two layouts.
 * Narrow widths get two rows: the content on top, with ListeningModeControls aligned to the end
 * below it. Wider widths get a single row: the weighted content, a divider, then
 * ListeningModeControls. The scope passed in must come from an enclosing BoxWithConstraints, since
 * that is what supplies maxWidth.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ResponsiveControlsRow(private val responsive: Boolean, private val content: @Composable (RowScope.() -> Unit), private val mode: Int) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        if (!responsive) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically ) {
                content()
            }
        }
        else {
            val narrowThreshold = 352.dp // Threshold for the two-row layout

            // Example: a maxWidth of 320.dp is below 352.dp, so the two-row layout is used, while
            // 352.dp or more takes the single row.
            if (scope.maxWidth < narrowThreshold) {
                // --- NARROW CONFIGURATION (2-Row Layout) ---
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                    // Playback Controls Row (Primary Controls)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                        content()
                    }
                    // Listening mode Controls
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                        ListeningModeControls(false, mode, false)
                    }
                }
            } else {
                // --- WIDE CONFIGURATION (Single Row Layout) ---
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {

                    // weight(1f) gives the content all the width left after the divider and
                    // listening-mode controls are measured, and SpaceBetween pushes its first and
                    // last items to the edges.
                    Row(Modifier.weight(1f), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        content()
                    }
                    // The divider is drawn at 30% alpha of the panel color so it stays subtle.
                    VerticalDivider(Modifier.height(32.dp), color = onPlaybackPanelColor.copy(alpha = 0.3f))
                    ListeningModeControls(false, mode, false)
                }
            }
        }
    }
}
