/*
 * Turns a new tag selection into a filter update: the received list replaces tags in a
 * copy of the current filter, which goes to onFilterChange.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

/** Passes on a copy of the filter with the selected tag list replaced. */
class IncludedTagsFilterUpdate(private val onFilterChange: Function1<Any?, Unit>, private val filter: LibraryFilter) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?): Any? {
        onFilterChange.invoke(filter.copy(tags = p0 as List<String>))
        return Unit
    }
}
