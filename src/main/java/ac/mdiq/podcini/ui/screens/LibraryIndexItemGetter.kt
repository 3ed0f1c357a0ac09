/*
 * Maps a list index to its section string, and an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryIndexItemGetter(private val items: List<String>) : (Int) -> String {
    override fun invoke(index: Int): String {
        return items[index]
    }
}
