/*
 * Callback that passes onChange a copy of the destination with its first field replaced.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

//	Switches the browse to tags.
private class ShowTagsAction(private val destination : LibraryDestination, private val onChange: (LibraryDestination) -> Unit) : () -> Unit  {
    override fun invoke() {
        // The positional argument fills only copy's first parameter, and every other field keeps
        // its current value.
        onChange(destination.copy("tags"))
    }
}
