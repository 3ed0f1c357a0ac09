/*
 * One shared function that returns null for every item it receives.
 */
package ac.mdiq.podcini.ui.screens

// Default content type for every item: none.
object LibraryFeedNullItemKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
