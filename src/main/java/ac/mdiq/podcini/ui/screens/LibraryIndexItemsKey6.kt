/*
 * Maps each index to the string at that position in the list.
 */
package ac.mdiq.podcini.ui.screens

// The key function is accepted but not used: the item itself serves as its key.
class LibraryIndexItemsKey6(
    key: (Any?) -> Any?,
    private val items: List<String>
) : (Int) -> String {
    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): String = items[index]
}
