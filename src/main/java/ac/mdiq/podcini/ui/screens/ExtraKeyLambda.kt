/*
 * Turns a list position into the key of that item.
 */
package ac.mdiq.podcini.ui.screens

internal class ExtraKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
