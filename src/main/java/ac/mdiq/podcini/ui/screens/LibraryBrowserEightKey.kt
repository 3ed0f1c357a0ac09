/*
 * Turns a list index into a stable item key by passing that playlist row to the key function; an
 * index outside the list throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

class LibraryBrowserEightKey(private val key: UnifiedLibraryScreenExternalLambda158, private val items: List<PlaylistRow>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
