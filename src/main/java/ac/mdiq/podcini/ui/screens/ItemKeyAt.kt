/*
 * Turns a per-item key function into an index lookup, so invoke(i) returns key(items[i]), and an
 * index outside the list throws.
 */
package ac.mdiq.podcini.ui.screens

private class ItemKeyAt(private val key: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
