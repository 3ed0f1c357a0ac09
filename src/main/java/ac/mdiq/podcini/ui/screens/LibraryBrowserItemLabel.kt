/*
 * Maps a list index to the string at that position; an index out of range throws.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowserItemLabel(
    private val keySelector: LibraryItemAction,
    private val items: List<String>,
) : (Int) -> String {
    override fun invoke(index: Int): String {
        val item = items[index]
        return item
    }
}
