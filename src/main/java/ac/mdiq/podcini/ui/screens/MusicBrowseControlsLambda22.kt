/*
 * Returns a click action that passes the destination to onSelect, with its countText replaced by
 * label.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

fun selectDestinationAction(onSelect: (LibraryDestination) -> Unit, destination: LibraryDestination, label: String): () -> Unit = {
    onSelect(destination.copy(countText = label))
}
