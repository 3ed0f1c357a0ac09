/*
 * Callback that selects the same destination again with only the descendants flag of its filter
 * inverted, for example false becomes true; copies are passed, and the stored destination is not
 * changed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

/** Toggles the "descendants" flag of the destination's filter. */
class ToggleFilterDescendantsAction(
  private val destination: LibraryDestination,
  private val onSelect: (LibraryDestination) -> kotlin.Unit
) : () -> kotlin.Unit {
  override fun invoke() {
    val filter = destination.filter
    onSelect(destination.copy(filter = filter.copy(descendants = !filter.descendants)))
  }
}
