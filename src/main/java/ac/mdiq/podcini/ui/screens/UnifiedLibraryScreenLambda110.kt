/*
 * Fills a lazy list for one destination. It adds a header built from content, a fixed second item,
 * and one row per entry of items. Row keys, content types and bodies come from
 * LibraryBrowserListItem helpers that all read the same items list by index. Each row receives
 * onSelect, destination and state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import io.ktor.websocket.`BoundedChannel$Companion$$ExternalSyntheticLambda0`

internal class UnifiedLibraryScreenLambda110(
    private val items: List<*>,
    private val content: ComposableLambda,
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val state: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope
    ) {
        scope.item(content = composableLambdaInstance(1087231251, true, UnifiedLibraryScreenLambda146(content)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$2036966396`)
        // count, key, contentType and itemContent all take the same items list, so an index handed
        // to any of them refers to the same entry.
        scope.items(
            count = items.size,
            key = LibraryBrowserListItemKey(`BoundedChannel$Companion$$ExternalSyntheticLambda0`(), items),
            contentType = LibraryBrowserListItemContentType(items),
            itemContent = composableLambdaInstance(802480018, true, LibraryBrowserListItemContent(items, onSelect, destination, state)) as @Composable LazyItemScope.(Int) -> Unit
        )
        // For an empty list the count above is 0, so only the header, the second item and this
        // empty-list item appear.
        if (items.isEmpty()) {
            scope.item(content = `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$842854744`)
        }
    }
}
