/*
 * Click handler that opens the tags section by giving onSelect a copy of the destination with
 * query, tag and editing reset.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class OpenTagsLambda(
    val onSelect: (LibraryDestination) -> Unit,
    val destination: LibraryDestination
) : Function0<Unit> {
    override fun invoke() {
        onSelect(destination.copy(section = "tags", query = "", tag = "", editing = false))
    }
}
