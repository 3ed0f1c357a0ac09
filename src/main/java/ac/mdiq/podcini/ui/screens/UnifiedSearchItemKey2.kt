/*
 * Maps a list index to a key by applying key to that item.
 */
package ac.mdiq.podcini.ui.screens

private class UnifiedSearchItemKey2(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
