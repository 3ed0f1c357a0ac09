/*
 * Returns null for every index given as a Number, after looking up the item.
 */
package ac.mdiq.podcini.ui.compose

internal class TagTreeEditorNoItem(private val items: ArrayList<String>) : Function1<Number, Any?> {
    // All items share the same (null) content type
    override operator fun invoke(index: Number): Any? {
        val index = index.toInt()
        // The looked-up value is discarded, but an out-of-range index still throws here.
        items[index]
        return null
    }
}
