/*
 * Copies the destination with its leading parameter set to "tags", keeping all other fields, and
 * hands the copy to onChange.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

/** Switches the destination to the "tags" section. */
class TagsTabAction(
    val destination: LibraryDestination,
    val onChange: (LibraryDestination) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChange(destination.copy("tags"))
    }
}
