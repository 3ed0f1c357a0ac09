/*
 * Renders one lazy-list item: a tool action with the tags icon and the tag-folders label. Clicking
 * it passes the captured destination to onDestinationClick.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryToolAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import studio.beldavan.podcini.R

class UnifiedLibraryScreenLambda188(val destination: LibraryDestination,
    val onDestinationClick: (LibraryDestination) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Recomposes unless the masked flags equal 16 and the composer may skip; otherwise the
        // earlier item content is kept.
        if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
            val label = stringResource(R.string.browse_tag_folders)
            LibraryToolAction(
                icon = librarySectionIcon("tags"),
                label = label,
                onClick = { onDestinationClick(destination) }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
