/*
 * Adapts an item-based content-type function so types can be looked up by index; the result may be
 * null, and an index outside items throws.
 */
package ac.mdiq.podcini.ui.screens

// Maps a list index to the content type of the item at that index
class IndexedContentTypeLookup(private val contentType: (Any?) -> Any?,
                               private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
