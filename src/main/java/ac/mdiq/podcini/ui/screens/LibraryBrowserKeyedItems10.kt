/*
 * Maps a position to the result of key for the item at that index.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserKeyedItems10(val key: UnifiedLibraryLambda209, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
