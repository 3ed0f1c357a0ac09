/*
 * Label callback that returns the tag string itself; the cast throws if the item is not a String.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryBrowserTagLabel(private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index] as String
}
