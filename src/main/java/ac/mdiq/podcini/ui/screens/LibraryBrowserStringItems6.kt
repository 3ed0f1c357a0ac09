/*
 * Looks up the string at index in items and returns it unchanged.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserStringItems6(lambda1: UnifiedLibraryLambda194, val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]
}
