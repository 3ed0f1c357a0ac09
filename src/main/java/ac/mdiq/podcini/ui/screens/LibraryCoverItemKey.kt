/*
 * Maps a grid index to a key by applying key to the item there.
 */
package ac.mdiq.podcini.ui.screens

class LibraryCoverItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(p1: Int): Any {
        val item = items[p1]
        return key(item)
    }
}
