/*
 * Content-type lookup for album items that reports null for every index it accepts.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class LibraryBrowserSixTypeOne(private val items: List<LibraryAlbum>) : Function1<Int, Any?> {
    // No content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
