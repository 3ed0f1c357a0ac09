/*
 * Renaming or removing a library tag branch (the tag id and every tag below it). editLibraryTag
 * runs the rename over the whole store in one write under the tag lock (EpisodeTagRenameLambda:
 * episode, feed and playlist tags, browse preferences, filters, with an undo entry) and then lets
 * the background pass write the changed episode tags to their files; a blank newName removes the
 * branch. editLibraryTagMapped and editLibraryTagFilter are the rename applied to one tag list and
 * to one library filter.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.canonicalTags
import ac.mdiq.podcini.storage.model.remapLibraryTag
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import ac.mdiq.podcini.ui.compose.EpisodeTagRenameLambda

import kotlinx.coroutines.sync.withLock

/** The tags with the branch id renamed to newName (removed when newName is blank), one per identity. */
fun editLibraryTagMapped(id: String, newName: String, tags: Iterable<String>): List<String> =
    canonicalTags(tags.mapNotNull { remapLibraryTag(it, id, newName) })

/** The filter with the branch id renamed to newName in its included and excluded tags. */
fun editLibraryTagFilter(newName: String, id: String, filter: LibraryFilter): LibraryFilter =
    filter.copy(tags = editLibraryTagMapped(id, newName, filter.tags), excludedTags = editLibraryTagMapped(id, newName, filter.excludedTags))

suspend fun editLibraryTag(id: String, newName: String) {
    MediaTagRepository.lock.withLock { realm.write { EpisodeTagRenameLambda(id, newName, 1).invoke(this) } }
    MediaTagRepository.schedule()
}
