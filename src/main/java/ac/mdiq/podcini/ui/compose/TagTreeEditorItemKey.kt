/*
 * Takes a numeric list index, reads the item at it and returns null.
 */
package ac.mdiq.podcini.ui.compose

/** Content type for list items: always null. */
private class TagTreeEditorItemKey(
    val items: List<String>
) : Function1<Any?, Any?> {
    override fun invoke(i: Any?) : Any? {
        val index = (i as Number).toInt()
        // An out-of-range index throws here before null is returned.
        items[index]
        return null
    }
}
