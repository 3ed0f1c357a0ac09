/*
 * Applies a filter picked elsewhere. The new filter, with the tag fields and descendants flag of
 * the current filter, is encoded into a string state, and then the visibility state is cleared.
 */
package ac.mdiq.podcini.ui.compose

class PlaylistControlsFilterEncode(
    private val filter: ac.mdiq.podcini.storage.model.LibraryFilter,
    private val encodedState: androidx.compose.runtime.MutableState<String>,
    private val visibleState: androidx.compose.runtime.MutableState<Boolean>,
) : Function1<ac.mdiq.podcini.storage.model.LibraryFilter, Unit> {
    override fun invoke(newFilter: ac.mdiq.podcini.storage.model.LibraryFilter) {
        // Takes the new filter but keeps the tag selection of the current one
        encodedState.value = newFilter.copy(tags = filter.tags, allTags = filter.allTags, excludedTags = filter.excludedTags, descendants = filter.descendants).encode()
        // The visibility flag is cleared only after the encoded value is stored.
        visibleState.value = false
    }
}
