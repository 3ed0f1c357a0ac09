/*
 * Produces a lazy-list item that offers the tags section as a library destination by passing a
 * fixed tags destination and its localized label to LibraryDestinationActions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The same "tags" destination instance is both given to LibraryDestinationActions and handed to
 * onOpen when its open action fires.
 */
internal fun UnifiedLibraryTagsItem(onOpen: (LibraryDestination) -> Unit): @Composable LazyItemScope.() -> Unit = {
    val destination = LibraryDestination(section = "tags")
    val label = stringResource(librarySectionLabel("tags"))
    LibraryDestinationActions(destination, label, { onOpen(destination) }, Modifier.padding(horizontal = 16.dp)) {
        Text(label)
    }
}
