/*
 * Maps an index, given as any Number, to the item string at that position.
 */
package ac.mdiq.podcini.ui.compose

internal class TagTreeEditorItemAt(private val items: ArrayList<String>) : Function1<Number, String> {
    override operator fun invoke(index: Number): String {
        // toInt truncates fractional numbers, and an index outside the list throws.
        val index = index.toInt()
        return items[index]
    }
}
