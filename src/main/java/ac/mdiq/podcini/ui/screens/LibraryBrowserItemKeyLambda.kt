/*
 * Turns a list index into a key by fetching the item at that index and passing it to the key
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryItemKeyLambda

// Maps a list index to the key of the item at that position
class LibraryBrowserItemKeyLambda(private val key: LibraryItemKeyLambda, private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a Number, and the index must lie within items, or get throws.
        val index = (p1 as Number).toInt()
        return this.key.invoke(this.items.get(index))
    }
}
