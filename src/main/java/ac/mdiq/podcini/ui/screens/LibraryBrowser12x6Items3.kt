/*
 * Maps a tag index to a null content type; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

// Content type of a tag row; tags have none
class LibraryBrowser12x6Items3(val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
