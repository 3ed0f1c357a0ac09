/*
 * A content-type lookup for playlist rows that always answers null.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

class LibraryBrowserPlaylistContentType(
    val items: List<PlaylistRow>,
) : (Int) -> Any? {
    // Items have no content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException here, so an index that does not
        // match items is not silently accepted.
        items[index]
        return null
    }
}
