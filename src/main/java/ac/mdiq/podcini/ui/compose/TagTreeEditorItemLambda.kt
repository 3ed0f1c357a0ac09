/*
 * Returns the item at the given index of items. An index outside the list throws.
 */
package ac.mdiq.podcini.ui.compose

internal class TagTreeEditorItemLambda(lambda1: MediaTagsLambda64, private val items: ArrayList<String>) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = items[p1]
}
