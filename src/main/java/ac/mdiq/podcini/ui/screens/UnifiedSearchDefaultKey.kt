/*
 * Key function returning null for every item, whatever its argument.
 */
package ac.mdiq.podcini.ui.screens

private object UnifiedSearchDefaultKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
