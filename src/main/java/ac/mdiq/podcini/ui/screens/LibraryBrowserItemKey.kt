/*
 * Turns a per-item key function into a per-index one by looking up the item in the captured list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.MusicArtworkWorkerLambda1

internal class LibraryBrowserItemKey(private val key: MusicArtworkWorkerLambda1, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException.
        return this.key(this.items[index])
    }
}
