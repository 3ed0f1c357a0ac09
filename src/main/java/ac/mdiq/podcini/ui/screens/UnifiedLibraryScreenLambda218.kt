/*
 * Renders a library tool action in a lazy list, with the tags section icon and the
 * browse_tag_folders label, that passes the stored destination to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryToolAction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class UnifiedLibraryScreenLambda218(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The label is resolved before the icon
        val label = stringResource(R.string.browse_tag_folders)
        // The click lambda is remembered with onSelect and destination as keys, so one instance is
        // reused across recompositions until either key changes.
        LibraryToolAction(
            label,
            librarySectionIcon("tags"),
            onClick = remember(onSelect, destination) { { onSelect(destination) } },
        )
    }
}
