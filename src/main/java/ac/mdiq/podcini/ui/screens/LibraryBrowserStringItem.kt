/*
 * Maps a list index to its string; an index outside the list throws.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserStringItem(private val items: List<String>) : (Int) -> String {
    override fun invoke(index: Int): String {
        return items[index]
    }
}
