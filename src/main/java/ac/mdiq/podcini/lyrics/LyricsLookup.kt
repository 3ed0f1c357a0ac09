/*
 * Resolves lyrics for one song by combining what is already stored with fresh local files and an
 * online search. A snapshot is first built from the stored row: the manual choice, the saved local
 * lyrics, and cached or downloaded candidates. If that snapshot is good enough, it is returned
 * without locking. Otherwise, under a per-song lock, the row is re-read and lyric files and
 * embedded text are scanned. The best local result is stored, then an online search runs and its
 * candidates and chosen download are saved. Intermediate Lookups are passed to progress as they
 * appear.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.libraryJson
import android.net.Uri
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer

/**
 * True only when the row was searched with this exact query less than 86,400,000 ms ago, so a
 * search 25 hours old counts as stale.
 */
private fun fresh(query: String, row: RecordingLyrics?): Boolean = row != null && row.query == query &&
        System.currentTimeMillis() - row.searched < 24 * 60 * 60 * 1000L

/**
 * Stored local lyrics count only while the row's recorded location equals the song's current
 * location, and their tags are replaced with the song's current tags.
 */
private fun storedLocal(song: Song, row: RecordingLyrics?): Lyrics? {
    if (row == null || row.localLocation != song.location) return null
    return row.localLyrics?.let { libraryJson.decodeFromString(Lyrics.serializer(), it).copy(song = song.tags) }
}

/**
 * With a selection, a manual override or being offline ends the lookup. Online, only instrumental
 * or timed lyrics do, so plain untimed text still leads to a search.
 */
private fun ready(lookup: Lookup, online: Boolean): Boolean {
    val lyrics = lookup.selected ?: return false
    return when {
        lookup.override -> true
        !online -> true
        else -> lyrics.instrumental || lyrics.timed
    }
}

// The manual choice of this row, else one saved for the song's manual key on any row.
private fun savedManual(song: Song, row: RecordingLyrics?): Lyrics? {
    // A blank manual value on this row falls through to a query across all rows by manualKey.
    val manual = row?.manual?.takeUnless { it.isBlank() }
        ?: song.manualKey?.let { manualKey ->
            realm.query(RecordingLyrics::class, "manualKey == \$0 AND manual != ''", manualKey).first().find()?.manual
        }
    return manual?.let { libraryJson.decodeFromString(Lyrics.serializer(), it) }
}

private fun stored(recording: Recording, query: String, key: String, row: RecordingLyrics?, target: Recording): Lookup {
    val cached = LyricsRepository.cachedCandidates(row)
    val downloaded = row?.downloaded?.let { libraryJson.decodeFromString(Lyrics.serializer(), it) }
    val match = clearMatch(target, cached + listOfNotNull(downloaded))
    // Cached candidates only count when they were found for this very recording.
    val options = if (target != recording || row?.query !in listOf(query, "3:$key", "2:$key", key)) listOfNotNull(match) else cached
    // Appending the match and taking distinct keeps the selection among the options exactly once.
    return Lookup(match, (options + listOfNotNull(match)).distinct(), folder = row?.folder ?: "")
}

/**
 * The manual flag is true whenever a manual choice exists, whether or not it ends up selected.
 */
private fun result(found: List<Lyrics>, manual: Lyrics?, snapshots: Map<String, String>?, row: RecordingLyrics?,
                   options: List<Lyrics>, selected: Lyrics?, cleared: Boolean): Lookup =
    Lookup(preferredLyrics(manual, found.firstOrNull(), selected), (found + options + listOfNotNull(selected)).distinct(),
        snapshots, row?.folder ?: "", manual != null, cleared)

suspend fun lookup(query: Recording, song: Song, force: Boolean, refreshFiles: Boolean,
                   progress: suspend (Lookup) -> Unit, online: Boolean): Lookup {
    val key = libraryJson.encodeToString(Recording.serializer(), query)
    // This prefixed key is written to record.query after a search and is what fresh compares
    // against.
    val searchKey = "4:$key"
    val row = LyricsRepository.row(song.id)
    val manual = savedManual(song, row)
    val snapshot = stored(query, searchKey, key, row, query).let { value ->
        value.copy(selected = preferredLyrics(manual, storedLocal(song, row), value.selected), override = manual != null)
    }
    if (!force && !refreshFiles && (ready(snapshot, online) || snapshot.selected != null && fresh(searchKey, row))) return snapshot
    if (snapshot.selected != null) progress(snapshot)
    // floorMod keeps the index non-negative for negative hash codes: hash -7 with 16 locks gives
    // 9. Songs mapped to the same lock wait for each other.
    val lock = LyricsRepository.locks[Math.floorMod(song.id.hashCode(), LyricsRepository.locks.size)]
    return lock.withLock {
        // The row is read again because another lookup may have changed it while this one waited
        // for the lock.
        val current = LyricsRepository.row(song.id)
        val cached = stored(query, searchKey, key, current, query)
        val currentManual = savedManual(song, current)
        val cachedSnapshot = cached.copy(selected = preferredLyrics(currentManual, storedLocal(song, current), cached.selected), override = currentManual != null)
        if (!force && !refreshFiles) {
            if (ready(cachedSnapshot, online)) return@withLock cachedSnapshot
            if (cachedSnapshot.selected != null && fresh(searchKey, current)) return@withLock cachedSnapshot
        }
        val options = cached.options
        val before = cached.selected
        val lyricFiles = song.location.takeUnless { it.isBlank() }?.let { location ->
            LyricFiles(current?.folder?.takeUnless { it.isBlank() }?.let { Uri.parse(it) }, location)
        }
        val snapshots = lyricFiles?.let { runCatching { it.snapshot() }.getOrNull() }
        val files = mutableListOf<Lyrics>()
        // Timed lyrics rank first, and among equals the one with more words wins.
        val comparator = compareByDescending<Lyrics> { it.timed }.thenByDescending { it.words.size }
        snapshots?.forEach { (name, text) ->
            // Skip files holding the lyrics this app wrote itself.
            if (text.isNotBlank() && text.lyricHash() != current?.writtenHash) {
                val lines = parseLyrics(text)
                if (lines.isNotEmpty()) files.add(Lyrics("file.$name", song.tags, lines))
            }
        }
        var embedded: String? = null
        // Files and embedded text only compete for selection when there is no manual choice,
        // unless forced.
        if (currentManual == null || force) {
            files.sortWith(comparator)
            // File results are reported before the slower embedded read.
            if (files.isNotEmpty()) progress(result(files, currentManual, snapshots, current, options, before, false))
            embedded = lyricFiles?.let { runCatching { it.embedded() }.getOrNull() }
            embedded?.ifBlank { null }?.let { text ->
                val lines = parseLyrics(text)
                if (lines.isNotEmpty()) files.add(Lyrics("embedded", song.tags, lines))
            }
        }
        val local = storedLocal(song, current)
        // Keep the stored local lyrics only when their source could not be read now.
        val unread = if (local?.source == "embedded") embedded == null else snapshots == null
        if (local != null && unread) files.add(local)
        files.sortWith(comparator)
        val best = files.firstOrNull()
        // The row is rewritten only when the best result changed. A null best clears the stored
        // local lyrics.
        if ((currentManual == null || force) && best != local) {
            LyricsRepository.edit(song.id) { record ->
                record.localLyrics = best?.let { libraryJson.encodeToString(Lyrics.serializer(), it) }
                record.localLocation = song.location
            }
        }
        val fileResult = result(files, currentManual, snapshots, current, options, before, false)
        progress(fileResult)
        if (!online || query.title.isBlank()) return@withLock fileResult
        // Unless forced, the online search is skipped when the file result is already ready or a
        // search under this key is under a day old.
        if (!force && (ready(fileResult, online) || fresh(searchKey, current))) return@withLock fileResult
        val (found, cleared) = OnlineLyrics.search(query) { partial ->
            progress(fileResult.copy(options = (files + ranked(query, partial + options)).distinct()))
        }
        // When the search reports cleared, the earlier options stay among the candidates.
        val candidates = ranked(query, found + (if (cleared) options else emptyList()))
        val match = clearMatch(query, candidates)
        // The match is saved as downloaded only when the query equals the song's tags. Otherwise
        // the stored selection matched against the tags is kept.
        val selected = match?.takeIf { query == song.tags } ?: stored(query, searchKey, key, current, song.tags).selected
        LyricsRepository.edit(song.id) { record ->
            record.query = searchKey
            record.searched = System.currentTimeMillis()
            record.cleared = cleared
            record.candidates = libraryJson.encodeToString(ListSerializer(Lyrics.serializer()), candidates)
            record.downloaded = selected?.let { libraryJson.encodeToString(Lyrics.serializer(), it) }
        }
        // Without a new match, the selection from before the search remains.
        result(files, currentManual, snapshots, current, candidates, match ?: before, cleared)
    }
}
