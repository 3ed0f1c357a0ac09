/*
 * Adapts an item-based key function so keys can be looked up by index; an index outside items
 * throws.
 */
package ac.mdiq.podcini.ui.screens

// Maps a list index to the key of the item at that index
class IndexedKeyLookup(private val key: (Any?) -> Any,
                       private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
