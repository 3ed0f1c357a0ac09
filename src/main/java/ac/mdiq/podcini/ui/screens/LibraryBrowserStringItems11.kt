/*
 * Maps a list position to its string in items; an invalid index throws.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserStringItems11(lambda1: UnifiedLibraryLambda230, val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]
}
