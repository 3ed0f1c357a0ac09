/*
 * Maps a list index to a key, passing both the index and its item to key.
 */
package ac.mdiq.podcini.ui.screens

private class UnifiedSearchIndexedItemKey(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
