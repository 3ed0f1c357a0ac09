/*
 * Wraps a fixed label in a Material 3 plain tooltip, drawn within the tooltip scope passed in.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

/* Plain tooltip showing the given label. */
class TooltipLabel(private val label: String) {
    /**
     * PlainTooltip is an experimental Material 3 API, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: TooltipScope) {
        scope.PlainTooltip {
            Text(label)
        }
    }
}
