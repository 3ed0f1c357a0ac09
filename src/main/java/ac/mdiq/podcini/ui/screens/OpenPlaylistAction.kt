/*
 * Click handler that opens the Queues screen for the playlist's id, passing PopMode.None.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

internal class OpenPlaylistAction(private val playlist: PlaylistRow) : () -> Unit {
    override fun invoke() { navTo(Queues(playlist.id), PopMode.None) }
}
