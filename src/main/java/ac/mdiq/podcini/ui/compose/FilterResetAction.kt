/*
 * Resets a library filter by giving the callback a new filter that keeps the current search text
 * and scope fields. It is a plain no-argument function, so it can serve directly as a click
 * handler.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

class FilterResetAction(
    private val onFilterApplied: (LibraryFilter) -> Unit,
    private val appliedFilter: LibraryFilter,
) : () -> Unit {

    // Keeps the text and the scopes of the current filter, everything else goes back to its default
    override fun invoke() {
        onFilterApplied(LibraryFilter(appliedFilter.text, scopeTag = appliedFilter.scopeTag, scopeCreator = appliedFilter.scopeCreator, scopeAlbum = appliedFilter.scopeAlbum, scopeFeed = appliedFilter.scopeFeed))
    }
}
