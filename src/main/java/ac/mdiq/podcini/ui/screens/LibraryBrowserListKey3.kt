/*
 * Maps a list index to a key by applying the given key function to that row.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserListKey3(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val row = items[index]
        return key(row)
    }
}
