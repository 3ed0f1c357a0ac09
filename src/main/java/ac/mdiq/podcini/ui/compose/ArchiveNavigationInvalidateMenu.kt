/*
 * Ignores its argument and invalidates the provider's active action mode, if there is one, so that
 * its menu is prepared again.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider

internal class ArchiveNavigationInvalidateMenu(
    private val provider: AndroidTextContextMenuToolbarProvider
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        provider.actionMode?.invalidate()
    }
}
