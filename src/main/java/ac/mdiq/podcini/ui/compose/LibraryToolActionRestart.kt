/*
 * Stores the arguments, change flags and default mask of one LibraryToolAction call so the
 * composer can replay it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

// Re-runs LibraryToolAction when its recompose scope is invalidated.
private class LibraryToolActionRestart(
    private val changed: Int,
    private val default: Int,
    private val icon: ImageVector,
    private val text: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The arguments go back in LibraryToolAction's own order, with text before icon. The
        // default mask is forwarded unchanged, and the stored change flags gain the force bit.
        LibraryToolAction(text, icon, enabled, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
