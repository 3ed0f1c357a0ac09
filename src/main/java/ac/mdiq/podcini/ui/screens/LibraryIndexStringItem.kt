/*
 * Returns the string at the given index of the held ArrayList; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryIndexStringItem(private val items: ArrayList<String>) : (Int) -> String {
    override fun invoke(index: Int): String {
        return items[index]
    }
}
