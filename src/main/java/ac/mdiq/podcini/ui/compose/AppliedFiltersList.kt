/*
 * Fills a lazy list from a filter, a tag list and a change function held as fields, so the content
 * can be passed around as one object.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.lazy.LazyListScope
import kotlin.Unit

// Header row followed by one row per applied tag.
class AppliedFiltersList(private val filter: LibraryFilter, private val list: ArrayList<String>, private val function: (List<String>)-> Unit) : (LazyListScope)-> Unit {
    override fun invoke(LazyListScope: LazyListScope) {
                LazyListScope.item {
                    AppliedFiltersHeader(function, filter)
                }
                // The item content holds the whole list and the function and picks its own tag by
                // the index each row passes it; an empty list leaves only the header.
                LazyListScope.items(
                    count = list.size,
                    itemContent = AppliedFiltersItemContent(list, function)
                )
    }
}
