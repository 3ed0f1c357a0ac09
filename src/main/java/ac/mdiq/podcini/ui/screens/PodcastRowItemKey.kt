/*
 * Maps a lazy list index to its podcast row's key; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

/** Item keys for the podcast rows: maps a list index to the key of its element. */
internal class PodcastRowItemKey(val key: (PodcastRow) -> Any, val list: List<PodcastRow>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])
}
