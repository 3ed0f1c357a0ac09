/*
 * Returns items[index] for a list position; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserStringItems1(lambda1: UnifiedLibraryLambda206, val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]
}
