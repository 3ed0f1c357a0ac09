/*
 * Lazy-list item that shows a tool action for browsing tag folders and reports the captured
 * destination when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryToolAction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class UnifiedLibraryScreenLambda229(
    val destination: LibraryDestination,
    val onClick: (LibraryDestination) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Checks bits 0 and 4 of changed, so changed = 16 lets the composer skip, while changed =
        // 17 draws the item.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            val label = stringResource(R.string.browse_tag_folders)
            val icon = librarySectionIcon("tags")
            // Wraps onClick so that a tap passes the captured destination.
            LibraryToolAction(label, icon, onClick = fun () {
                onClick(destination)
            })
        } else composer.skipToGroupEnd()
    }
}
