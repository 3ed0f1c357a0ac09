/*
 * Invoking it navigates to the Queues screen for this playlist's id, using PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

class LibraryPlaylistDestination(private val playlist: PlaylistRow) {
    operator fun invoke() {
        navTo(Queues(playlist.id), PopMode.None)
    }
}
