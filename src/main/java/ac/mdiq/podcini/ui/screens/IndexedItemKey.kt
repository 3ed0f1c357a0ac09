/*
 * Passes both the index and the item at it to the key function, so keys can depend on position.
 */
package ac.mdiq.podcini.ui.screens

class IndexedItemKey(private val key: (Int, Any?) -> Any, private val items: List<Any>) : (Int) -> Any {
        override fun invoke(index: Int): Any = key(index, items[index])
    }
