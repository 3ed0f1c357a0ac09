/*
 * Queue content-type lookup: it always returns null, though an out-of-range index still throws.
 */
package ac.mdiq.podcini.ui.screens

private class QueueContentTypeLookup(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? { items[p1]; return null }
}
