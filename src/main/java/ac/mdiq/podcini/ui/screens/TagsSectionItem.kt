/*
 * Draws the tags section header as a lazy-list item. It builds a tags destination, resolves the
 * section label, and hands both to LibraryDestinationActions with a small primary-coloured title
 * and horizontal padding. Clearing the filter calls back with the tags destination minus its
 * query.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

private class TagsSectionItem(
    private val onSelect: (LibraryDestination) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val destination = LibraryDestination("tags")
        // The label resource is looked up by the same "tags" id used to build the destination.
        val title = stringResource(librarySectionLabel("tags"))

        LibraryDestinationActions(
            destination = destination,
            title = title,
            onClearFilter =
                remember(onSelect, destination) {
                    ClearFilterAction(
                        destination = destination,
                        onSelect = onSelect,
                    )
                },
            modifier = Modifier.padding(horizontal = 16.dp),
            headlineContent =
                @Composable {
                    Text(
                        title,
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                },
        )
    }
}
