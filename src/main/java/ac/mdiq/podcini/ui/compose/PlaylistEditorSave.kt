/*
 * Saves the playlist editor's result. It obtains a playlist, publishes it to the caller's state on
 * the main thread and upserts the edited name, removal flag, draft and tags into it. It can also
 * write the tags onto its items' media. The playlist comes from the state if already set;
 * otherwise it comes from a rename write when saving the queue, or a new playlist is created.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.RenamePlaylistWrite
import ac.mdiq.podcini.storage.database.createPlaylist
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.playlistItems
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.tags.MediaTagRepository

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun savePlaylistEdits(
    savingQueue: Boolean, savedName: String, savedRemove: Boolean, generation: Long,
    items: List<Episode>, savedSmart: Boolean, draft: PlayQueue?,
    savedEmbedTags: Boolean, savedTags: Set<String>,
    savedPlaylist: MutableState<PlayQueue?>,
) {
    // Because the state is set before the upsert, a repeat call after a failed upsert reuses that
    // playlist instead of writing or creating another.
    val playlist = savedPlaylist.value ?: if (savingQueue) {
        getRealm().write(RenamePlaylistWrite(generation, savedName, savedRemove))
    } else {
        createPlaylist(savedName, items, if (savedSmart) draft else null)
    }
    // Main.immediate skips the dispatch when already on the main thread.
    withContext(Dispatchers.Main.immediate) { savedPlaylist.value = playlist }
    upsert(playlist, PlaylistEditorUpsert(savedName, savedRemove, draft, savedTags))
    if (savedEmbedTags) {
        // Tags are applied by item id to every episode of the saved playlist.
        val itemIds = playlistItems(playlist).map { it.id }
        MediaTagRepository.edit(itemIds, savedTags)
    }
}
