/*
 * Turns a list index into a stable item key by passing that podcast row to the key function; an
 * index outside the list throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class LibraryBrowserSevenKeyLate(private val key: UnifiedLibraryScreenExternalLambda155, private val items: List<PodcastRow>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
