/*
 * Bundles two Compose callbacks into one function object, and classId picks which one runs. The
 * first registers a dispose handler that clears a dialog-visibility map and then calls a dismiss
 * callback. The second rewrites one tag across every Realm record inside a write transaction. It
 * runs in a fixed order: snapshot the tag state, rewrite episodes, feeds, play queues and browse
 * preferences, and then, only for a non-blank name, rewrite filter strings and tag selections. It
 * then snapshots again and stores the difference as an undo entry.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.editLibraryTagFilter
import ac.mdiq.podcini.storage.database.editLibraryTagMapped
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FacetsPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.SubscriptionsPrefs
import ac.mdiq.podcini.storage.model.TagUndo
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.model.remapLibraryTag
import ac.mdiq.podcini.storage.model.tagIdentity
import ac.mdiq.podcini.storage.model.tagMatches
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import ac.mdiq.podcini.storage.tags.TagBranchChange
import ac.mdiq.podcini.storage.tags.recordTagUndoChanged
import ac.mdiq.podcini.storage.tags.remapTagFilterReferencesMapFilter
import ac.mdiq.podcini.storage.tags.tagSnapshot

import androidx.compose.runtime.DisposableEffectScope

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

import java.util.UUID

/**
 * first and second hold the captured values, which are cast on every call. A classId of 0 selects
 * the dispose path, and every other value selects the rename.
 */
class EpisodeTagRenameLambda(private val first: Any?, private val second: Any?,
                            private val classId: Byte): kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * p1 must be a DisposableEffectScope for classId 0 and a writable MutableRealm otherwise, or
     * the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (classId) {

        0.toByte() -> {
            val showTagDialog = first as androidx.compose.runtime.snapshots.SnapshotStateMap<String, Boolean>
            val onDismissRequest = second as kotlin.jvm.functions.Function0<Unit>
            (p1 as DisposableEffectScope).onDispose {
                showTagDialog.clear()
                onDismissRequest()
            }
        }

        else -> {
            // Remaps tag `id` to `newName` across the library and records an undo entry
            val id = first as String
            val newName = second as String
            val realm = p1 as MutableRealm
            // This snapshot is taken before any write, so the undo entry can be diffed against the
            // state after all edits.
            val beforeTagSnapshot = tagSnapshot(realm)
                // Episodes are not edited in place. Their new tag list is handed to
                // MediaTagRepository.queue, with an empty map as the last argument.
                val allEpisodes = realm.query(Episode::class, "TRUEPREDICATE").find()
                for (e in allEpisodes) {
                    val ftags = e.tags
                    if (ftags!= null && ftags.isEmpty()) continue
                    // The first matching tag triggers the edit. Then break stops the scan, because
                    // editLibraryTagMapped rebuilds the whole list in one call.
                    for (t in ftags) {
                        val match = tagMatches(t, id, true)
                        if (match) {
                            val edited = editLibraryTagMapped(id, newName, e.tags)
                            MediaTagRepository.queue(realm, e, edited, emptyMap())
                            break
                        }
                    }
                }
                val allFeeds = realm.query(Feed::class, "TRUEPREDICATE").find()
                for (f in allFeeds) {
                    val ftags = f.tags
                    if (ftags!= null && ftags.isEmpty()) continue
                    for (t in ftags) if (tagMatches(t, id, true)) {
                        val edited = editLibraryTagMapped(id, newName, f.tags)
                        // Feed tags are replaced directly by clearing and refilling the managed
                        // list.
                        f.tags.clear()
                        f.tags.addAll(edited)
                        break
                    }
                }
                val allQueues = realm.query(PlayQueue::class, "TRUEPREDICATE").find()
                for (q in allQueues) {
                    val qTags = q.tags
                    // Queue tags are rewritten when any tag matches. The loop then goes on to the
                    // rule fields of the same queue whether or not a tag matched.
                    if (qTags!= null && qTags.any { tagMatches(it, id, true) }) {
                        val edited = editLibraryTagMapped(id, newName, q.tags)
                        q.tags.clear()
                        q.tags.addAll(edited)
                    }
                    // A blank name leaves the rule tag and rule browse filter untouched.
                    // Otherwise, a ruleTag that remapLibraryTag maps to null becomes an empty
                    // string.
                    if (newName.isBlank()) continue
                    q.ruleTag = remapLibraryTag(q.ruleTag, id, newName) ?: ""
                    val filter = decodeLibraryFilter(q.ruleBrowseFilter)
                    // A filter string that decodes to null keeps its old value.
                    if (filter != null) {
                        q.ruleBrowseFilter = editLibraryTagFilter(newName, id, filter).encode()
                    }
                }
                val stateRepository = realm.query(AppPrefs::class).first().find()
                if (stateRepository != null) {
                    val preferences = decodeBrowsePreferences(stateRepository.libraryBrowsePreferences)
                    // Colors of non-matching tags are kept under their old keys. Matching entries
                    // are re-keyed by the tagIdentity of their remapped name, and putIfAbsent
                    // keeps any color already stored under that key.
                    val previousColors = preferences.tagColors.filterKeys { !tagMatches(it, id, true) }.toMutableMap()
                    val colorMap = preferences.tagColors.filterKeys { tagMatches(it, id, true) }
                    for ((oldName, coRepository) in colorMap) {
                        // When the remap returns null, that color entry is dropped.
                        val remapped = remapLibraryTag(oldName, id, newName) ?: continue
                        previousColors.putIfAbsent(tagIdentity(remapped), coRepository)
                    }
                    val tags = editLibraryTagMapped(id, newName, preferences.emptyTags).toList()
                    // The shortcut, navigation pins and pins all get the same destination rewrite
                    // of tag and filter. With a blank name, each is returned unchanged.
                    val shortcut = preferences.navigationShortcut?.let {
                        if (newName.isBlank()) return@let it
                        it.copy(destination = it.destination.copy(tag = remapLibraryTag(it.destination.tag, id, newName) ?: "",
                            filter = editLibraryTagFilter(newName, id, it.destination.filter)))
                    }
                    val items = preferences.navigationPins.map {
                        if (newName.isBlank()) return@map it
                        it.copy(destination = it.destination.copy(tag = remapLibraryTag(it.destination.tag, id, newName) ?: "",
                            filter = editLibraryTagFilter(newName, id, it.destination.filter)))
                    }
                    val pins = preferences.pins.map {
                        if (newName.isBlank()) return@map it
                        it.copy(destination = it.destination.copy(tag = remapLibraryTag(it.destination.tag, id, newName) ?: "",
                            filter = editLibraryTagFilter(newName, id, it.destination.filter)))
                    }
                    // All preference changes are written back as one re-encoded JSON string.
                    // Fields not passed to copy keep their decoded values.
                    stateRepository.libraryBrowsePreferences = libraryJson.encodeToString(LibraryBrowsePreferences.serializer(),
                        preferences.copy(pins = pins, emptyTags = tags, navigationShortcut = shortcut, navigationPins = items, tagColors = previousColors))
                }
                // Feed filters, facet filters, subscription selections and app tag sets are only
                // rewritten for a non-blank name.
                if (newName.isNotBlank()) {
                    val feeds = realm.query(Feed::class, "TRUEPREDICATE").find()
                    for (feed in feeds) {
                        feed.filterString = remapTagFilterReferencesMapFilter(id, newName, feed.filterString)
                        // Each auto-download entry of a feed carries its own filter string, which
                        // is remapped separately.
                        for (dleq in feed.autoDLEQs) dleq.filterStringADL = remapTagFilterReferencesMapFilter(id, newName, dleq.filterStringADL)
                    }
                    val facetPrefs = realm.query(FacetsPrefs::class, "TRUEPREDICATE").find()
                    for (prefs in facetPrefs) {
                        // The keys are copied to a list first, so the map is not iterated while
                        // its values are being replaced. A missing value is treated as an empty
                        // string.
                        val keys = prefs.filtersMap.keys.toList()
                        for (key in keys) prefs.filtersMap[key] = remapTagFilterReferencesMapFilter(id, newName, prefs.filtersMap[key] ?: "")
                    }
                    val subPrefs = realm.query(SubscriptionsPrefs::class, "TRUEPREDICATE").find()
                    for (prefs in subPrefs) {
                        // mapNotNull drops any selected tag whose remap is null, so the selection
                        // can shrink.
                        val remapped = prefs.tagsSel.mapNotNull { remapLibraryTag(it, id, newName) }
                        prefs.tagsSel.clear()
                        prefs.tagsSel.addAll(remapped)
                    }
                    val appAttribsList = realm.query(AppAttribs::class, "TRUEPREDICATE").find()
                    for (attribs in appAttribsList) {
                        val feedRemapped = attribs.feedTagSet.mapNotNull { remapLibraryTag(it, id, newName) }
                        attribs.feedTagSet.clear()
                        attribs.feedTagSet.addAll(feedRemapped)
                        val epRemapped = attribs.episodeTagSet.mapNotNull { remapLibraryTag(it, id, newName) }
                        attribs.episodeTagSet.clear()
                        attribs.episodeTagSet.addAll(epRemapped)
                    }
                }
                // This snapshot is taken after every write above, so the diff covers all rewritten
                // episodes, feeds and playlists.
                val afterTagSnapshot = tagSnapshot(realm)
                // The before side is reduced by recordTagUndoChanged against the after state, and
                // the after side against the before state. Only episodes, feeds and playlists are
                // diffed; other snapshot fields are kept as captured.
                val forwardChange = TagBranchChange(
                    beforeTagSnapshot.copy(
                        episodes = recordTagUndoChanged(beforeTagSnapshot.episodes, afterTagSnapshot.episodes),
                        feeds = recordTagUndoChanged(beforeTagSnapshot.feeds, afterTagSnapshot.feeds),
                        playlists = recordTagUndoChanged(beforeTagSnapshot.playlists, afterTagSnapshot.playlists)
                    ),
                    afterTagSnapshot.copy(
                        episodes = recordTagUndoChanged(afterTagSnapshot.episodes, beforeTagSnapshot.episodes),
                        feeds = recordTagUndoChanged(afterTagSnapshot.feeds, beforeTagSnapshot.feeds),
                        playlists = recordTagUndoChanged(afterTagSnapshot.playlists, beforeTagSnapshot.playlists)
                    )
                )
                // UpdatePolicy.ERROR makes the insert fail if the primary key already exists, and
                // a fresh random UUID is used as the id.
                realm.copyToRealm(TagUndo().apply {
                    this.id = UUID.randomUUID().toString()
                    created = System.currentTimeMillis()
                    snapshot = libraryJson.encodeToString(TagBranchChange.serializer(), forwardChange)
                }, UpdatePolicy.ERROR)
                // Keep only the 10 most recent undo entries
                val oldUndos = realm.query(TagUndo::class, "TRUEPREDICATE").find().sortedByDescending { it.created }.drop(10)
                // Entries are ordered newest first by created, so every entry after the first ten
                // is deleted in this same write.
                for (oldUndo in oldUndos) realm.delete(oldUndo)
                // The rename branch yields Unit as its result.
                Unit
        }
            }

    }
}
