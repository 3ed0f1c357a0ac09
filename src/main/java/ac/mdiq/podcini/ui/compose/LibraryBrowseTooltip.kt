/*
 * Fills a tooltip scope with a plain tooltip whose content comes from FeedsSettingsTooltipText for
 * the held label, passing the fixed argument 1.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FeedsSettingsTooltipText

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

class LibraryBrowseTooltip(
    private val label: String,
) : @Composable TooltipScope.() -> Unit {
    @Composable
    override fun invoke(p1: TooltipScope) {
        p1.PlainTooltip(
            content = FeedsSettingsTooltipText(label, 1),
        )
    }
}
