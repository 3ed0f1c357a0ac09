/*
 * Saves a playlist from editor state by reading each Compose state's value and never writing one
 * back. A rule-carrying PlayQueue is built first, then the given queue is reused or a new playlist
 * is created. Name, feed sources and rule fields are written through upsert, and the playlist's
 * items can then be tagged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.createPlaylist
import ac.mdiq.podcini.storage.database.playlistItems
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.storage.tags.MediaTagRepository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun savePlaylist(
    queue: PlayQueue?,
    episodes: List<Episode>,
    sources: SnapshotStateList<Long>,
    rules: PlayQueue?,
    ruleKind: MutableState<String>,
    ruleUnfinished: MutableState<Boolean>,
    ruleFavourite: MutableState<Boolean>,
    ruleDownloaded: MutableState<Boolean>,
    ruleBrowseFilter: MutableState<String>,
    ruleTag: MutableState<String>,
    ruleTagDescendants: MutableState<Boolean>,
    ruleText: MutableState<String>,
    ruleArtist: MutableState<String>,
    playlistName: MutableState<String>,
    asSmartPlaylist: MutableState<Boolean>,
    removeMatching: MutableState<Boolean>,
    addTags: MutableState<Set<String>>,
    addTagsToEpisodes: MutableState<Boolean>,
) {
    val rulePq = PlayQueue().apply {
        this.ruleKind = ruleKind.value
        this.ruleUnfinished = ruleUnfinished.value
        this.ruleFavourite = ruleFavourite.value
        this.ruleDownloaded = ruleDownloaded.value
        this.ruleBrowseFilter = ruleBrowseFilter.value
        this.ruleTag = ruleTag.value.trim()
        this.ruleTagDescendants = ruleTagDescendants.value
        this.ruleText = ruleText.value
        this.ruleArtist = ruleArtist.value
        ruleFeedIds.addAll(sources)
        // Sort code falls back from queue to rules to DATE_DESC, so with queue null and rules null
        // it is DATE_DESC's code.
        sortOrderCode = (queue ?: rules)?.sortOrder?.code ?: EpisodeSortOrder.DATE_DESC.code
    }
    // rulePq is used only when no queue is given and asSmartPlaylist is true, otherwise it is
    // discarded.
    val newQueue = queue ?: createPlaylist(playlistName.value, episodes, if (asSmartPlaylist.value) rulePq else null)
    newQueue.upsert {
        // An empty sources list leaves the stored feed ids untouched rather than clearing them.
        if (sources.isNotEmpty()) {
            it.ruleFeedIds.clear()
            it.ruleFeedIds.addAll(sources)
        }
        // An empty name keeps the existing name, and a false removeMatching never resets
        // isRemoveWhenPlayed.
        if (playlistName.value.isNotEmpty())   it.name = playlistName.value
        if (removeMatching.value)   it.isRemoveWhenPlayed = true
        it.ruleKind = ruleKind.value
        it.ruleUnfinished = ruleUnfinished.value
        it.ruleFavourite = ruleFavourite.value
        it.ruleDownloaded = ruleDownloaded.value
        it.ruleBrowseFilter = ruleBrowseFilter.value
        // The tag is trimmed here as in rulePq, so both copies hold the same rule tag.
        it.ruleTag = ruleTag.value.trim()
        it.ruleTagDescendants = ruleTagDescendants.value
        it.ruleText = ruleText.value
        it.ruleArtist = ruleArtist.value
    }
    if (addTagsToEpisodes.value) {
        // Items are read after upsert, so a newly created playlist's episodes get the addTags set.
        MediaTagRepository.edit(playlistItems(newQueue).map { it.id }, addTags.value)
    }
}
