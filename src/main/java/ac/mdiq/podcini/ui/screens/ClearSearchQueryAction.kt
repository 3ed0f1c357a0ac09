/*
 * Clears the search query in the current destination's filter and navigates to that copy, leaving
 * the section, the tag and the other filter fields unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class ClearSearchQueryAction(
    private val destination: LibraryDestination,
    private val onNavigate: (LibraryDestination) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(destination.copy(
  filter = destination.filter.copy(
    text = "",
  ),
))
    }
}
