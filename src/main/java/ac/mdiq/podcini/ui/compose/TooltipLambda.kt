/*
 * Holds a fixed string and shows it as a plain Material 3 tooltip.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
class TooltipLambda(
    private val text: String
) {
    /**
     * Being an extension on TooltipScope, Content can only be called where that scope is the
     * receiver.
     */
    @Composable
    fun TooltipScope.Content() {
        PlainTooltip(
            content = {
                Text(text)
            }
        )
    }
}
