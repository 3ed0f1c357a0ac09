/*
 * Opens the queue screen for this playlist's id with PopMode.None, without going through a library
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

private class PlaylistQueueClick(
    private val playlist: PlaylistRow,
) : () -> Unit {
    override fun invoke() {
        navTo(Queues(playlist.id), PopMode.None)
    }
}
