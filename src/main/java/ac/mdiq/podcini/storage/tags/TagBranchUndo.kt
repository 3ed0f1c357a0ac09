/*
 * Undo of a tag branch change (a rename or removal of a tag and the tags below it, as the tag
 * rename in EpisodeTagRenameLambda does). tagSnapshot records, inside a write, the tags of every
 * episode, feed and playlist, the library browse preferences and the filters that name tags (feed
 * and auto-download filters, facet filters, subscription tag selections); the change keeps the
 * before and after snapshots, each cut down by recordTagUndoChanged to the records that changed,
 * as a TagUndo row. undoTagBranch puts the newest change's before side back (episode tags through
 * MediaTagRepository.queue, so the files are written again) and drops the row.
 * remapTagFilterReferencesMapFilter renames a tag in the tag clauses of a stored episode filter.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FacetsPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.SubscriptionsPrefs
import ac.mdiq.podcini.storage.model.TagUndo
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.model.remapLibraryTag
import ac.mdiq.podcini.storage.specs.filterQuote

import io.github.zentelin.krdb.MutableRealm

import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable

/** A playlist's own tags and its rule tag and rule browse filter. */
@Serializable
data class PlaylistTags(val tags: List<String>, val ruleTag: String, val ruleBrowseFilter: String)

/** One tag branch change: the records as they were before it and as it left them. */
@Serializable
data class TagBranchChange(val before: TagBranchSnapshot, val after: TagBranchSnapshot)

/** A tag clause of an episode filter: the quoted value compared with the episode's tags. */
private val tagClause = Regex("""(tags\s*==\[c]\s*)"((?:[^"\\]|\\.)*)"""")

/** The filter with the tag id renamed to newName in each tag clause; a clause whose tag would be removed keeps its value. */
fun remapTagFilterReferencesMapFilter(id: String, newName: String, filter: String): String = tagClause.replace(filter) { m ->
    val value = m.groupValues[2].replace(Regex("""\\(.)"""), "$1")
    m.groupValues[1] + (remapLibraryTag(value, id, newName) ?: value).filterQuote()
}

/** The tag records of the store as they are now. */
fun tagSnapshot(realm: MutableRealm): TagBranchSnapshot = TagBranchSnapshot(
    episodes = realm.query(Episode::class).find().associate { it.id to it.tags.toList() },
    feeds = realm.query(Feed::class).find().associate { it.id to it.tags.toList() },
    playlists = realm.query(PlayQueue::class).find().associate { it.id to PlaylistTags(it.tags.toList(), it.ruleTag, it.ruleBrowseFilter) },
    preferences = realm.query(AppPrefs::class).first().find()?.libraryBrowsePreferences ?: "",
    references = TagFilterReferences(
        feeds = realm.query(Feed::class).find().associate { f -> f.id to listOf(f.filterString) + f.autoDLEQs.map { it.filterStringADL } },
        facets = realm.query(FacetsPrefs::class).find().associate { it.id to it.filtersMap.toMap() },
        subscriptions = realm.query(SubscriptionsPrefs::class).find().associate { it.id to it.tagsSel.toList() }))

/** The entries of records that differ from (or are missing in) other. */
fun <V> recordTagUndoChanged(records: Map<Long, V>, other: Map<Long, V>): Map<Long, V> = records.filter { (id, value) -> other[id] != value }

/** Puts the records of a snapshot back into the store. */
internal fun MutableRealm.restoreTagSnapshot(snapshot: TagBranchSnapshot) {
    for ((id, tags) in snapshot.episodes) query(Episode::class, "id == $0", id).first().find()?.let { MediaTagRepository.queue(this, it, tags) }
    for ((id, tags) in snapshot.feeds) query(Feed::class, "id == $0", id).first().find()?.let { it.tags.clear(); it.tags.addAll(tags) }
    for ((id, p) in snapshot.playlists) query(PlayQueue::class, "id == $0", id).first().find()?.let {
        it.tags.clear(); it.tags.addAll(p.tags); it.ruleTag = p.ruleTag; it.ruleBrowseFilter = p.ruleBrowseFilter
    }
    if (snapshot.preferences.isNotEmpty()) query(AppPrefs::class).first().find()?.libraryBrowsePreferences = snapshot.preferences
    for ((id, filters) in snapshot.references.feeds) query(Feed::class, "id == $0", id).first().find()?.let { feed ->
        feed.filterString = filters.firstOrNull() ?: ""
        feed.autoDLEQs.forEachIndexed { i, adl -> filters.getOrNull(i + 1)?.let { adl.filterStringADL = it } }
    }
    for ((id, map) in snapshot.references.facets) query(FacetsPrefs::class, "id == $0", id).first().find()?.let { prefs ->
        prefs.filtersMap.clear(); map.forEach { (k, v) -> prefs.filtersMap[k] = v }
    }
    for ((id, tags) in snapshot.references.subscriptions) query(SubscriptionsPrefs::class, "id == $0", id).first().find()?.let {
        it.tagsSel.clear(); it.tagsSel.addAll(tags)
    }
}

/** Undoes the newest recorded tag branch change; without one nothing changes. */
suspend fun undoTagBranch() {
    MediaTagRepository.lock.withLock {
        realm.write {
            val undo = query(TagUndo::class).find().maxByOrNull { it.created } ?: return@write
            runCatching { libraryJson.decodeFromString(TagBranchChange.serializer(), undo.snapshot) }.getOrNull()?.let { restoreTagSnapshot(it.before) }
            delete(undo)
        }
    }
    MediaTagRepository.schedule()
}
