/*
 * Arranges the controls passed in as content, based on wideLayout and the width available. When
 * not wide, the controls fill one evenly spaced row. When wide, the width decides whether
 * ListeningModeControls goes below the controls or beside them behind a divider. Each branch sits
 * in its own start/end replace group pair, and these pairs must stay balanced.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CurrentItemPlayerLayoutContent(
    private val wideLayout: Boolean,
    private val content: ComposableLambdaImpl,
    private val position: Int,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        boxWithConstraints: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // If the caller gave no change information for the scope, the composer is asked whether it
        // changed. The result is recorded as 4 (changed) or 2 (unchanged).
        if ((changed and 6) == 0) {
            changed = (if (composer.changed(boxWithConstraints)) 4 else 2) or changed
        }
        // Layout is skipped only when the masked bits equal 18 and the composer allows skipping.
        if ((changed and 0x13) != 18 || !composer.skipping) {
            if (!wideLayout) {
                composer.startReplaceGroup(-259827490)
                Row(
                    Modifier.fillMaxWidth(),
                    Arrangement.SpaceEvenly,
                    Alignment.CenterVertically,
                ) {
                    content.invoke(this, composer, 54)
                }
                composer.endReplaceGroup()
            } else {
                // A width of 320dp compares below 352dp and gives the stacked column. A width of
                // 400dp gives the single row with a divider.
                val compareTo = boxWithConstraints.maxWidth.compareTo(352.0f.dp)
                val modifier = Modifier
                if (compareTo < 0) {
                    // Narrow: controls on one row, listening mode controls right-aligned below
                    composer.startReplaceGroup(-259607204)
                    Column(
                        Modifier,
                        Arrangement.spacedBy(8.dp),
                        Alignment.Start,
                    ) {
                        Row(
                            modifier.fillMaxWidth(),
                            Arrangement.SpaceEvenly,
                            Alignment.CenterVertically,
                        ) {
                            content.invoke(this, composer, 54)
                        }
                        Row(
                            modifier.fillMaxWidth(),
                            Arrangement.End,
                        ) {
                            // In the stacked layout, the listening mode controls sit right-aligned
                            // on their own row.
                            ListeningModeControls(position)
                        }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-259189417)
                    Row(
                        modifier.fillMaxWidth(),
                        Arrangement.spacedBy(12.dp),
                        Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the controls whatever width is left after the divider
                        // and the listening mode controls.
                        Row(modifier.weight(1f), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                            content.invoke(this, composer, 54)
                        }
                        VerticalDivider(modifier.height(32.dp), color = getOnPlaybackPanelColor().copy(alpha = 0.3f))
                        ListeningModeControls(position)
                    }
                    composer.endReplaceGroup()
                }
            }
        } else composer.skipToGroupEnd()
    }
}
