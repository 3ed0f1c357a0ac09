/*
 * Maps a numeric index to its string in items; non-numbers throw ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

private class TagTreeEditorItemLabel(
    val items: List<String>
) : Function1<Any?, Any?> {
    override fun invoke(i: Any?) : String {
        val index = (i as Number).toInt()
        return items[index]
    }
}
