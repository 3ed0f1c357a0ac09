/*
 * Singleton key function that ignores its argument and always returns null.
 */
package ac.mdiq.podcini.ui.screens

private object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
