/*
 * Turns a per-item key function into an index-based key lookup over a fixed list.
 */
package ac.mdiq.podcini.ui.screens

class LibraryIndexKey<T>(
    val key: (T) -> Any,
    val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
