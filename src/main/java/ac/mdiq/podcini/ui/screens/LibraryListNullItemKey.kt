/*
 * One shared function that returns null whatever item it receives.
 */
package ac.mdiq.podcini.ui.screens

// Default content type for every item: none.
object LibraryListNullItemKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
