/*
 * Builds a plain Material tooltip in the given TooltipScope whose content is TooltipTextLambda
 * with the stored text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

class PlainTooltipLambda(private val text: String) {
    @Composable
    operator fun invoke(scope: TooltipScope) {
        scope.PlainTooltip(content = { TooltipTextLambda(text).invoke() })
    }
}
