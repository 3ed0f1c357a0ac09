package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class TagDestinationClick(
    private val destination: LibraryDestination,
    private val path: String,
    private val visit: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The compare ignores case, so a click on "News" while the tag is "news" does nothing.
        // Unlike the other clicks, this one keeps the search query.
        if (!path.equals(destination.tag, ignoreCase = true))
            visit(destination.copy(section = "tag", tag = path))
    }
}
