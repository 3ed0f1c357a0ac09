/*
 * Adds one lazy-list row per library entry. Compose gets a key, a content type and the row
 * content, all built from the same list so they agree on every index. The content also receives
 * the destination, the enabled flag and the callback for choosing a destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class LazyItemsBlock(private val list: List<Any>, private val destination: LibraryDestination, private val enabled: Boolean, private val function: (LibraryDestination?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val keyFactory = LibraryItemKeyFactory()
        val size = list.size
        val key = LibraryItemKey(keyFactory, list)
        val contentType = LibraryItemContentType(list)
        val content = LibraryItemContent(list, destination, enabled, function)
        // The item count comes from the list itself, so the key, content type and content are only
        // asked for indices inside it.
        scope.items(size, key, contentType, ComposableLambdaImpl(802480018, true, content))
    }
}
