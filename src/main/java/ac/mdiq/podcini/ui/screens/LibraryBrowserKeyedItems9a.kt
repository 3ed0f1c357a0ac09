/*
 * Maps a list position to the result of key for the item at that position.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserKeyedItems9a(val key: UnifiedLibraryLambda200, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
