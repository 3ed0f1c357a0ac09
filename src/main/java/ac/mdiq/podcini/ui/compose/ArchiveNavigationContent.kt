/*
 * Composable-shaped lambda that renders ArchiveNavigation with the stored flag, ignoring the
 * incoming Int and passing updateChangedFlags(7) instead.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveNavigationContent(
    private val flag: Boolean,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(requester: Composer?, i: Int) {
        ArchiveNavigation(flag, requester, updateChangedFlags(7))
    }
}
