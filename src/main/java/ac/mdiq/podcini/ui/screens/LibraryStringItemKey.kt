/*
 * Maps a list index to a lazy-list key, which is the string at that index itself.
 */
package ac.mdiq.podcini.ui.screens

class LibraryStringItemKey(
    key: (Any?) -> Any,
    private val items: List<String>
) : Function1<Int, Any> {

    // The item itself serves as its key
    override fun invoke(p1: Int): Any {
        return items[p1]
    }
}
