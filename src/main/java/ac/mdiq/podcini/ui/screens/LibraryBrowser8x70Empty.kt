/*
 * Ignores its argument and always returns null for any item.
 */
package ac.mdiq.podcini.ui.screens

internal object LibraryBrowser8x70Empty : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
