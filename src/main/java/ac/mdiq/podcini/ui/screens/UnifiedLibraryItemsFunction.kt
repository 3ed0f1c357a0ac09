/*
 * Turns a key selector and a fixed list into a function from index to key.
 */
package ac.mdiq.podcini.ui.screens

// Maps a list index to the key of the item at that index.
class UnifiedLibraryItemsFunction(val key: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    /**
     * An index outside the list fails at the lookup, before key is called.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
