/*
 * Turns a list position into its item's content type, which may be null.
 */
package ac.mdiq.podcini.ui.screens

internal class ListItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
