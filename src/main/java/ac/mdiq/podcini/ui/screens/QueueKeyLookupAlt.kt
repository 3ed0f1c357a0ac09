/*
 * Same index-to-key mapping as QueueKeyLookup, applying key to the item at the index.
 */
package ac.mdiq.podcini.ui.screens

private class QueueKeyLookupAlt(private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(p1: Int): Any { return key(items[p1]) }
}
