/*
 * A separate, identical singleton; its Nothing? return type makes null the only possible result.
 */
package ac.mdiq.podcini.ui.screens

// Default lookup for lazy list items: yields no value for any item
object NullItemLookupSecond : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
