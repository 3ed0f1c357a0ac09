/*
 * One shared function that ignores the item and always yields null.
 */
package ac.mdiq.podcini.ui.screens

// Default content type for every item: none.
object LibraryListNullContentType : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
