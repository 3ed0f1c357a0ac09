/*
 * Callable that, when invoked, navigates to the Queues screen for one playlist's id, using
 * PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

class PlaylistOpenAction(private val playlist: PlaylistRow): () -> Unit {
    override fun invoke() {
        navTo(Queues(playlist.id), PopMode.None)
    }
}
