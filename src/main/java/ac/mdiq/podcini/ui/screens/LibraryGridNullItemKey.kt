/*
 * One shared function that ignores its argument and always returns null.
 */
package ac.mdiq.podcini.ui.screens

// Default content type for every item: none.
object LibraryGridNullItemKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
