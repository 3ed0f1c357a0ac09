/*
 * Content-type lookup for playlist rows that reports null for every index it accepts.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

class LibraryBrowserEightType(private val items: List<PlaylistRow>) : Function1<Int, Any?> {
    // No content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
