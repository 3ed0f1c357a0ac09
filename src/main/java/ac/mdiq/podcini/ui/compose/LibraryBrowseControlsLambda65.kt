/*
 * Draws a plain tooltip whose content shows the captured text. It works out whether the tooltip
 * scope changed before deciding to skip.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Plain tooltip showing the given text.
 */
class LibraryBrowseControlsLambda65(val text: String) : (TooltipScope, Composer, Int) -> Unit {
    override fun invoke(p1: TooltipScope, p2: Composer, p3: Int) {
        val tooltipScope: TooltipScope = p1
        var dirty: Int = p3
        // If the caller left the scope's change bits unset, the scope is compared here: 4 records
        // a change and 2 records no change. Bit 8 switches the test to an instance comparison.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (if ((dirty and 8) == 0) {
                p2.changed(tooltipScope)
            } else {
                p2.changedInstance(tooltipScope)
            }) 4 else 2
        }
        // The mask 19 includes the scope bits, so an unchanged scope (2 plus 16 gives 18) allows
        // the composer to skip.
        if (p2.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            // Masking dirty with 14 forwards the scope's change bits to PlainTooltip.
            PlainTooltip(tooltipScope, null, 0.0f, null, 0L, 0L, rememberComposableLambda(-1369330379, true, LibraryBrowseControlsLambda77(text, 0.toByte()), p2), p2, dirty and 14 or 805306368)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
