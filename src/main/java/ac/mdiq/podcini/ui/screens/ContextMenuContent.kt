/*
 * Adapter that lets a ContextMenuScope's content be passed where a composable taking a composer
 * and change flags is expected.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Renders the context menu scope's content with the given colors. */
private class ContextMenuContent(
    val scope: ContextMenuScope,
    val colors: ContextMenuColors
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes updateChangedFlags(1) instead of the incoming changed value and never calls
        // shouldExecute, so nothing is skipped at this level.
        scope.Content(colors, composer, updateChangedFlags(1))
    }
}
