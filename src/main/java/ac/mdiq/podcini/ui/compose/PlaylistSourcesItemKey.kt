/*
 * Combines an item list and a key function into one function that maps an index to that item's
 * key.
 */
package ac.mdiq.podcini.ui.compose

/** Maps a list index to the key of the item at that position in [items]. */
class PlaylistSourcesItemKey(private val key: (Any?) -> Any, private val items: ArrayList<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside 0 until items.size throws IndexOutOfBoundsException, and a null item is
        // passed to key as is.
        val item = items[index]
        return key(item)
    }
}
