/*
 * Casts the entry at a position to String; a non-String entry throws ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

class LibraryIndexTitle(
    title: (String) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    // The key of each entry is the title string itself.
    override fun invoke(index: Int): Any = items[index] as String
}
