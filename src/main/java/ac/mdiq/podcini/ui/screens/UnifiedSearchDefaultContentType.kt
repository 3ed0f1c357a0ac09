/*
 * Content-type function returning null for every item, whatever its argument.
 */
package ac.mdiq.podcini.ui.screens

private object UnifiedSearchDefaultContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
