/*
 * Gives a lazy list the content type for an index, and an index outside items throws.
 */
package ac.mdiq.podcini.ui.screens

class LibraryPlaylistType(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Every item shares the null content type; the read only checks the index.
        items[index]
        return null
    }
}
