/*
 * A callback that visits a copy of the destination moved to the singular "tag" section with the
 * given tag path set.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class TagVisitAction(
    private val onVisit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val path: String,
) : () -> Unit {
    override fun invoke() {
        onVisit(destination.copy(section = "tag", tag = path))
    }
}
