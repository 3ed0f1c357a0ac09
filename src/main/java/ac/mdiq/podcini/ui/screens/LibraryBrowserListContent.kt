/*
 * Fills a lazy list with one header item followed by one row per element of list, all sharing the
 * same destination and callback; an empty list yields only the header.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class LibraryBrowserListContent(
    private val destination: LibraryDestination,
    private val list: List<Any>,
    private val function: (Any?) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        p0.item(
            content = ComposableLambdaImpl(-1361839075, true, LibraryListHeaderContent(destination, function))
        )
        // Keys and content types are derived per element from list.
        p0.items(
            count = list.size,
            key = ListItemKey(ListRowKey(), list),
            contentType = ListItemContent(list),
            itemContent = ComposableLambdaImpl(802480018, true, ListItemsContent(destination, list, function))
        )
    }
}
