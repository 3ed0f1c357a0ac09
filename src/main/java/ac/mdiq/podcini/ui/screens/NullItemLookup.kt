/*
 * Singleton function object; its Nothing? return type permits only null.
 */
package ac.mdiq.podcini.ui.screens

// Default lookup for lazy list items: yields no value for any item
object NullItemLookup : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
