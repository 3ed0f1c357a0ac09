/*
 * Callback that toggles whether the destination's filter includes descendant tags and passes the
 * nested copy to onChange.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ToggleDescendants(private val destination : LibraryDestination, private val onChange: (LibraryDestination) -> Unit) : () -> Unit  {
    override fun invoke() {
        val filter = destination.filter
        onChange(destination.copy(
            filter = filter.copy(descendants = !filter.descendants)))
    }
}
