/*
 * Maps a list index to the key computed from that playlist item.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserPlaylistItemKey(val key: (Any?) -> Any, val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
