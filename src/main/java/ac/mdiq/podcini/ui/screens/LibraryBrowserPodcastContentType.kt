/*
 * Maps a list index to a lazy-list content type that is always null, so every podcast row shares
 * one type.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserPodcastContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // All rows share the default content type; the lookup only checks the index
        items[index]
        return null
    }
}
