/*
 * Ignores its argument and always returns null for any item.
 */
package ac.mdiq.podcini.ui.screens

internal object LibraryBrowser9x40Empty : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
