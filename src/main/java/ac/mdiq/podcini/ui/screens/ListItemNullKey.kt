/*
 * Key function that returns null for any item.
 */
package ac.mdiq.podcini.ui.screens

internal object ListItemNullKey : Function1<Any?, Nothing?> {
    override fun invoke(unused: Any?): Nothing? = null
}
