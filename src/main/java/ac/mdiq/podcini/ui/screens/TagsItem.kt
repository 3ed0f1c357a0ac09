/*
 * Lazy-list item for the fixed tags section. It builds a destination named tags, looks up that
 * section's label, and renders LibraryDestinationActions with a remembered click action and a
 * leading label.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

private class TagsItem(private val onSelect: (LibraryDestination) -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val destination = LibraryDestination("tags")
        // The same tags key selects both the destination and its label resource.
        val label = stringResource(librarySectionLabel("tags"))
        // The destination is rebuilt on every composition, so the action is reused only while
        // LibraryDestination instances compare equal and onSelect is unchanged.
        val destinationClickAction = remember(onSelect, destination) { DestinationClickAction(destination, onSelect) }
        LibraryDestinationActions(
            destination = destination,
            label = label,
            onClick = destinationClickAction,
            modifier = Modifier.padding(horizontal = 16.dp),
            leadingContent = LabelContent(label)
        )
    }
}
