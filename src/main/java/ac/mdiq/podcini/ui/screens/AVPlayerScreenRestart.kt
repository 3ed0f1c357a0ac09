/*
 * Holds the arguments an AVPlayerScreen call needs, so it can be called again with a given
 * composer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs AVPlayerScreen when its recompose scope is restarted
class AVPlayerScreenRestart(
    val isExpandedV: Boolean,
    val selfOnly: Byte,
    val default: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        it: Int
    ) {
        // The lowest bit of selfOnly is forced on, e.g. 0 becomes 1 and 6 becomes 7; default is
        // passed as 1 when true, else 0.
        AVPlayerScreen(updateChangedFlags(selfOnly.toInt() or 0x1), if (default) 1 else 0, composer, isExpandedV)
    }
}
