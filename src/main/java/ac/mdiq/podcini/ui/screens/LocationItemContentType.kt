/*
 * Maps a list index to a content type by passing the location at that index to the given
 * content-type function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation

private class LocationItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<LibraryLocation>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
