/*
 * Turns a list index into a stable item key by passing that album to the key function; an index
 * outside the list throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class LibraryBrowserSevenKey(private val key: UnifiedLibraryScreenExternalLambda154, private val items: List<LibraryAlbum>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
