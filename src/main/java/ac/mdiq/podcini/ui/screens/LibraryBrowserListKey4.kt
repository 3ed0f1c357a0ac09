/*
 * Looks up the row at a list index and returns the key function's result for it.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserListKey4(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val row = items[index]
        return key(row)
    }
}
