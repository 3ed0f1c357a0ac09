/*
 * Maps a list index to the key that key computes for the playlist row at that index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

class LibraryBrowserPlaylistKey(
    val key: (PlaylistRow) -> Any,
    val items: List<PlaylistRow>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
