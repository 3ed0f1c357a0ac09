/*
 * Keeps running library aggregates up to date as episode query results change: per-episode facets
 * and album tracks, creator tallies, raw tag counts, parent-tag counts and albums grouped by key.
 * update takes a results change plus the current feeds and rebuilds per-feed source data. It then
 * either re-puts every row or applies only the deleted, inserted and changed indices. put and
 * remove adjust every aggregate by +1 or -1, so totals stay consistent. snapshot copies the state
 * into a sorted LibraryCatalogue.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.tagParents
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.notifications.UpdatedResults
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Incrementally maintained library aggregates (facets, creators, albums and tag counts)
 * derived from episodes and their feeds.
 */
internal class LibraryAggregateIndex {
    /** Library facet per episode id. */
    var facets: PersistentMap<Long, LibraryMedia> = persistentMapOf()
    /**
     * Album track per episode id; a blank key means the episode belongs to no album.
     */
    var tracks: PersistentMap<Long, Track> = persistentMapOf()
    val creators = mutableMapOf<String, Creator>()
    var albums: PersistentMap<String, LibraryAlbum> = persistentMapOf()
    /**
     * Member tracks per album key; albumImages holds only members that had an image, and its first
     * value becomes the album art.
     */
    val albumTracks = mutableMapOf<String, PersistentMap<Long, Track>>()
    val albumImages = mutableMapOf<String, PersistentMap<Long, String>>()
    /**
     * Keyed by libraryKey of every parent path of an episode's tags, each counted once per
     * episode; paths instead counts the raw tag strings.
     */
    var counts: PersistentMap<String, Int> = persistentMapOf()
    val paths = mutableMapOf<String, Int>()
    /**
     * Full feeds by id, used as the image fallback in put; sourceKeys holds the compact per-feed
     * fields whose change forces that feed's rows to be re-put.
     */
    var sources: Map<Long, Feed> = emptyMap()
    var sourceKeys: Map<Long, Source> = emptyMap()
    /**
     * Deletion indices of the next UpdatedResults point into this list, so it must be the list
     * from the last update.
     */
    var previous: List<Episode> = emptyList()
    var lastFeeds: List<Feed>? = null
    /**
     * Threshold passed to browseMedia; when it changes, update re-puts every row.
     */
    var completion = -1
    /**
     * Counts every put call, including calls that find nothing changed.
     */
    var mappedRows = 0L

    data class Track(val key: String, val title: String, val artist: String, val image: String?)
    data class Source(val author: String, val local: Boolean, val tags: Set<String>,
                      val image: String?, val audio: Feed.AudioType)

    /** Item counts of one creator by kind; the creator is dropped once all counts reach zero. */
    data class Creator(val name: String, var music: Int = 0, var other: Int = 0, var podcasts: Int = 0)

    /**
     * An entry that reaches zero is removed, so the map never stores zero.
     */
    fun countPath(path: String, delta: Int) {
        val value = (paths[path] ?: 0) + delta
        if (value == 0) paths.remove(path) else paths[path] = value
    }

    /**
     * Entries are merged by libraryKey, so differently spelled names share one entry that keeps
     * the first spelling seen.
     */
    fun creator(name: String, kind: String, delta: Int) {
        val key = libraryKey(name)
        val item = creators.getOrPut(key) { Creator(name) }
        when (kind) {
            "publisher" -> item.podcasts += delta
            "music" -> item.music += delta
            else -> item.other += delta
        }
        if (item.music + item.other + item.podcasts == 0) creators.remove(key)
    }

    fun contribute(item: LibraryMedia, delta: Int) {
        // Deduplicates by key, so an episode listing the same creator twice counts once; the first
        // original spelling is passed on.
        item.creators.map { libraryKey(it) }.toSet().forEach {
            creator(item.creators.first { item -> libraryKey(item) == it }, item.kind, delta)
        }
        item.tags.forEach { countPath(it, delta) }
        // Shared ancestors are counted once per item, even when several tags expand to the same
        // parent.
        item.tags.flatMap(::tagParents).map(::libraryKey).toSet().forEach {
            val value = (counts[it] ?: 0) + delta
            counts = if (value == 0) counts.remove(it) else counts.put(it, value)
        }
    }

    fun removeAlbum(id: Long, track: Track?) {
        val key = track?.key ?: return
        if (key.isBlank()) return
        // getValue requires that put registered this non-blank key; otherwise it throws.
        val members = albumTracks.getValue(key).remove(id)
        albumImages[key] = (albumImages[key] ?: persistentMapOf()).remove(id)
        if (members.isEmpty()) {
            albumTracks.remove(key)
            albumImages.remove(key)
            albums = albums.remove(key)
        } else {
            albumTracks[key] = members
            // Rebuilds the album from the remaining members, with this id dropped from its item
            // ids.
            updateAlbum(key, members, albums.getValue(key).itemIds.toPersistentSet().remove(id))
        }
    }

    fun updateAlbum(key: String, members: PersistentMap<Long, Track>, ids: PersistentSet<Long>) {
        // Title and artist come from whichever member iterates first, and the image from the first
        // stored image.
        val meta = members.values.first()
        albums = albums.put(key, LibraryAlbum(key, meta.title, meta.artist, albumImages[key]?.values?.firstOrNull(), ids))
    }

    fun remove(id: Long) {
        // The old contributions are withdrawn before the facet is dropped, so the counts lose
        // exactly what this episode added.
        facets[id]?.let { contribute(it, -1) }
        facets = facets.remove(id)
        removeAlbum(id, tracks[id])
        tracks = tracks.remove(id)
    }

    fun put(item: Episode): Boolean {
        mappedRows++
        val source = sources[item.feedId]
        val facet = browseMedia(item, completion, source)
        val title = item.album
        val key = facet.albumKey
        val track = Track(key, title.orEmpty(), item.albumArtist.orEmpty().ifBlank { item.artist.orEmpty() },
            item.images.firstOrNull()?.href ?: source?.images?.firstOrNull()?.href)
        // Returns false when both facet and track are unchanged, so the counts and albums stay
        // untouched.
        if (facets[item.id] == facet && tracks[item.id] == track) return false
        // The old facet is subtracted before the new one is added, so a re-put nets out to only
        // the difference.
        facets[item.id]?.let { contribute(it, -1) }
        contribute(facet, 1)
        facets = facets.put(item.id, facet)
        // Album bookkeeping runs only when the track differs; a change to the facet alone leaves
        // albums as they were.
        if (tracks[item.id] != track) {
            removeAlbum(item.id, tracks[item.id])
            tracks = tracks.put(item.id, track)
            if (key.isNotBlank()) {
                val members = (albumTracks[key] ?: persistentMapOf()).put(item.id, track)
                albumTracks[key] = members
                track.image?.let { value -> albumImages[key] = (albumImages[key] ?: persistentMapOf()).put(item.id, value) }
                updateAlbum(key, members, (albums[key]?.itemIds?.toPersistentSet() ?: persistentSetOf()).add(item.id))
            }
        }
        return true
    }

    /**
     * Reconcile the index to [change]. A new completion threshold or an empty previous list
     * re-puts every row; otherwise only the deletions, insertions and changes of an episode
     * event are applied, plus every row of the feeds whose source key changed.
     * Returns whether anything changed.
     */
    suspend fun update(change: ResultsChange<Episode>, feeds: List<Feed>, threshold: Int,
                       episodeEvent: Boolean): Boolean {
        // Reference identity: passing the same list instance reuses the existing source keys
        // without rebuilding them.
        val newKeys = if (feeds === lastFeeds) sourceKeys else feeds.associate { feed ->
            feed.id to Source(feed.author ?: "", feed.isLocal, feed.tags.toSet(),
                feed.images.firstOrNull()?.href, feed.audioTypeSetting)
        }
        // Includes added and removed feeds, because a missing side compares as null.
        val changedFeeds = if (newKeys === sourceKeys) emptySet<Long>() else {
            (sourceKeys.keys + newKeys.keys).filter { sourceKeys[it] != newKeys[it] }.toSet()
        }
        changedFeeds.forEach { id ->
            val old = sourceKeys[id]
            // Moves publisher credit, e.g. an author changing from "A" to "B" gives A -1 and B +1;
            // local feeds and blank authors are never credited.
            if (old != null && !old.local && old.author.isNotBlank()) creator(old.author, "publisher", -1)
            val new = newKeys[id]
            if (new != null && !new.local && new.author.isNotBlank()) creator(new.author, "publisher", 1)
        }
        if (feeds !== lastFeeds) sources = feeds.associateBy { it.id }
        lastFeeds = feeds
        sourceKeys = newKeys
        var changed = changedFeeds.isNotEmpty()
        // An empty previous list means there are no trustworthy deletion indices, so every row is
        // re-put.
        val reconcile = threshold != completion || previous.isEmpty()
        completion = threshold
        if (reconcile) {
            change.list.forEachIndexed { index, item ->
                if (index % 250 == 0) currentCoroutineContext().ensureActive()
                changed = put(item) || changed
            }
        } else {
            if (episodeEvent && change is UpdatedResults<Episode>) {
                // Deletions are resolved against previous before it is replaced; insertion and
                // change indices point into the new list.
                change.deletions.forEach { index -> remove(previous[index].id); changed = true }
                (change.insertions.asSequence() + change.changes.asSequence())
                    .distinct().forEach { index -> changed = put(change.list[index]) || changed }
            }
            // A source-key change re-applies every row of the changed feeds.
            if (changedFeeds.isNotEmpty()) change.list.query("feedId IN $0", changedFeeds.toList()).find()
                .forEachIndexed { index, item ->
                if (index % 250 == 0) currentCoroutineContext().ensureActive()
                changed = put(item) || changed
            }
        }
        // Stored so the next event can resolve its deletion indices.
        previous = change.list
        return changed
    }

    fun snapshot(feeds: List<Feed>, playlists: List<PlayQueue>, emptyTags: List<String>): LibraryCatalogue {
        val creatorItems = creators.values.map { item ->
            LibraryCreator(item.name,
                buildSet {
                    if (item.podcasts > 0) add("publisher")
                    if (item.music > 0) add("artist")
                    // "author" is added only for creators that are not also publishers; music and
                    // other counts are summed into the first count.
                    if (item.other > 0 && item.podcasts == 0) add("author")
                },
                item.music + item.other, item.podcasts)
        }.sortedBy { libraryKey(it.name) }
        // Merges tag sources and expands them to every parent, keeping the first spelling per key
        // and sorting case-insensitively.
        val tagPaths = (paths.keys + feeds.flatMap { it.tags } +
            playlists.flatMap { it.tags } + emptyTags + TagKind.entries.map { it.root })
            .flatMap(::tagParents)
            .distinctBy(::libraryKey).sortedWith(String.CASE_INSENSITIVE_ORDER)
        return LibraryCatalogue(feeds, playlists, facets, creatorItems,
            albums.values.sortedBy { libraryKey(it.title) }, tagPaths, true, false, counts)
    }
}
