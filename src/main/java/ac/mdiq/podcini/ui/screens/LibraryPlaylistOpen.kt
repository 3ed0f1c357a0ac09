/*
 * Click handler that calls navTo with a Queues screen built from this playlist's id and
 * PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

class LibraryPlaylistOpen(private val playlist: PlaylistRow) : () -> Unit {
    override fun invoke() {
        navTo(Queues(playlist.id), PopMode.None)
    }
}
