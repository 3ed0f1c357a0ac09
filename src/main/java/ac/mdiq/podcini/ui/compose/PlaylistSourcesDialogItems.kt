/*
 * Maps a list index to the key function's result for that item; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.compose

class PlaylistSourcesDialogItems(private val key: Function1<Any?, Any>, private val items: ArrayList<Any?>) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        val item = items[p1]

        return key.invoke(item)
    }
}
