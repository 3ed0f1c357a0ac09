/*
 * Turns each string in the list into one lazy-list item, keyed by the string itself. Each item is
 * drawn by LibraryTagItemContent, which is given the whole list and its own index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope

private class LibraryTagItems(
    private val destination: LibraryDestination,
    private val list: List<String>,
    private val onOpen: (LibraryDestination) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Entries must be distinct, because Compose lazy lists need unique keys and each string is
        // its own key.
        scope.items(
            count = list.size,
            key = { list[it] }
        ) { index ->
            LibraryTagItemContent(
                destination = destination,
                list = list,
                onOpen = onOpen,
                index = index
            )
        }
    }
}
