/*
 * Returns a BoxWithConstraints content lambda that lays out the transport row according to
 * isCompact and the box's maxWidth. In non-compact mode only the transport content is shown,
 * spread evenly across the full width. In compact mode the layout also includes
 * ListeningModeControls for modeIndex. That mode switches layouts at 352dp: narrower boxes stack
 * the transport above right-aligned mode controls, and wider boxes place both in one row split by
 * a divider.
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

// Lays out the transport content and, when compact, the listening mode controls
// depending on the available width.
fun CurrentItemPlayerLayoutLambda(
    isCompact: Boolean,
    content: @Composable RowScope.() -> Unit,
    modeIndex: Int,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    if (!isCompact) {
        // This branch never shows ListeningModeControls.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    } else {
        // maxWidth comes from BoxWithConstraintsScope. A 340dp box takes the stacked layout, while
        // a box of exactly 352dp takes the single row because the comparison is strict.
        if (maxWidth < 352.dp) {
            // transport 2 (very narrow): column { transport; row { listeningModeControls }}
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    content()
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    ListeningModeControls(modeIndex = modeIndex)
                }
            }
        } else {
            // transport 3 (medium): row { transport + divider + listeningModeControls }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the transport row all the width left after the 12dp gaps, the
                // divider and the mode controls. SpaceBetween then pushes the first and last
                // buttons to its edges.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    content()
                }
                // The divider is 32dp tall and uses the panel's foreground color at 30% alpha.
                VerticalDivider(
                    modifier =
                        Modifier
                            .height(32.dp),
                    color = onPlaybackPanelColor.copy(alpha = 0.3f),
                )
                ListeningModeControls(modeIndex = modeIndex)
            }
        }
    }
}
