/*
 * Key lookup that maps an index to the key function's result for the item at that index.
 */
package ac.mdiq.podcini.ui.screens

private class QueueKeyLookup(private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(p1: Int): Any { return key(items[p1]) }
}
