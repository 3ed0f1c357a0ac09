/*
 * Holds two click actions for album screens. One navigates to the creator view for the album's
 * artist. The other deletes episodes in the background and signals completion through a deferred
 * that callers can await.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.database.deleteEpisodes
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import kotlinx.coroutines.CompletableDeferred

private class AlbumCreatorAction(
    private val onDestinationChanged: (LibraryDestination) -> Unit,
    private val album: LibraryAlbum,
) : () -> Unit {
    override fun invoke() {
        onDestinationChanged(
            LibraryDestination(
                section = "creator",
                creator = album.artist.ifBlank { "__podcini_unknown_creator__" },
            ),
        )
    }
}

private class DeleteEpisodesAction(
    private val episodes: List<Episode>,
    private val done: CompletableDeferred<Unit>,
) : () -> Unit {
    override fun invoke() {
        // invoke returns right away while deletion runs on the IO scope.
        runOnIOScope {
            try {
                deleteEpisodes(episodes)
                // done completes only after deleteEpisodes returns normally; if it throws, done
                // completes exceptionally with that error.
                done.complete(Unit)
            } catch (e: Throwable) {
                done.completeExceptionally(e)
                throw e
            }
        }
    }
}
