/*
 * Fills a lazy list with a destination header followed by one item per list entry. Entries are
 * keyed through LibraryListItemKey with id 0. There is no empty-state item, so an empty list shows
 * only the header.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope

internal class LibraryDestinationListContent(
	private val list: List<Any?>,
	private val onSelect: (Any?) -> Unit,
	private val destination: LibraryDestination,
) : Function1<LazyListScope, Unit> {
	override fun invoke(scope: LazyListScope) {
		val list = list
		val onSelect = onSelect
		scope.item { LibraryDestinationHeader(destination, onSelect) }
		val listItemKey = LibraryListItemKey(0)
		val listVal = list
		val onSelectVal = onSelect
		val destVal = destination
		// The size, key and content lambdas all read the same list, so an index always maps to the
		// same entry.
		scope.items(list.size, key = { listItemKey(listVal[it]) }, contentType = LibraryListItemType(list)) {
			LibraryListItem(destVal, listVal, onSelectVal, it)
		}
	}
}
