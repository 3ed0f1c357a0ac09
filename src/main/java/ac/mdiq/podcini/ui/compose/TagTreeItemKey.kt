/*
 * Index lookup over the given string list; an index outside 0 until size throws.
 */
package ac.mdiq.podcini.ui.compose

// Returns the item at the given index
class TagTreeItemKey(
    key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> String {
    override fun invoke(index: Int): String = items[index]
}
