/*
 * Maps a lazy-list index to the id stored at that index, which serves as the item's key.
 */
package ac.mdiq.podcini.ui.screens

// The items are their own keys, so the key selector is not applied.
internal class OrderingListKey(
    marker: Any,
    private val items: List<Long>
) : (Int) -> Long {
    /**
     * The index must lie in 0 until items.size, or the list access throws.
     */
    override fun invoke(index: Int): Long = items[index]
}
