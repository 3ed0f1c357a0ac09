/*
 * Maps a lazy-grid index to the key computed for the podcast there.
 */
package ac.mdiq.podcini.ui.screens

class PodcastGridKey(val key: (ac.mdiq.podcini.storage.library.PodcastRow) -> Any, val items: List<ac.mdiq.podcini.storage.library.PodcastRow>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
