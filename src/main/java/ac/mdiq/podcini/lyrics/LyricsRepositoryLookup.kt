/*
 * Finds lyrics for a song from its stored row, a manual choice, lyric files at the song's
 * location, embedded lyrics and an online search. Stored results are first read without a lock and
 * returned when something is selected, unless force or refreshFiles is set. Otherwise the work
 * repeats under a per-song lock. Intermediate Lookups go to progress as local and online results
 * arrive. The best local lyrics and the online results are written back to the row through edit.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.libraryJson
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

suspend fun LyricsRepository.lookup(
    query: Recording,
    song: Song,
    force: Boolean,
    refreshFiles: Boolean,
    progress: suspend (Lookup) -> Unit,
    online: Boolean,
): Lookup = withContext(Dispatchers.IO) {
    val queryJson = libraryJson.encodeToString(Recording.serializer(), query)
    // Only this key marks a row as searched for this query; for cached options, the "2:" form and
    // the bare JSON also count.
    val queryKey = "3:$queryJson"

    // Cached and downloaded lyrics of the row; the cached options only count when they were stored for this query.
    fun stored(row: RecordingLyrics?, target: Recording): Lookup {
        val cached = row?.cache?.takeIf { it.isNotBlank() }
            ?.let { libraryJson.decodeFromString(ListSerializer(Lyrics.serializer()), it) }
            ?: emptyList()
        val downloaded = row?.downloaded?.let { libraryJson.decodeFromString(Lyrics.serializer(), it) }
        // The downloaded lyrics win when clearMatch accepts them for target; otherwise clearMatch
        // picks from the cached list.
        val selected = downloaded?.takeIf { clearMatch(target, listOf(it)) != null } ?: clearMatch(target, cached)
        // For another target or a row stored under a different query, only the selection survives
        // as an option.
        val options = if (target != query || row?.query !in listOf(queryKey, "2:$queryJson", queryJson)) listOfNotNull(selected) else cached
        // The set keeps first-seen order while dropping duplicates, so a selection already in
        // options is not listed twice.
        return Lookup(
            selected = selected,
            options = (options + listOfNotNull(selected)).toMutableSet().toList(),
            folder = row?.folder ?: "",
        )
    }

    fun savedManual(row: RecordingLyrics?): Lyrics? {
        // When the row has no manual lyrics, any other row with the same manualKey and non-empty
        // manual lyrics supplies them.
        val manual = row?.manual?.takeIf { it.isNotBlank() }
            ?: song.manualKey?.let { key ->
                getRealm().query(RecordingLyrics::class, "manualKey == \$0 AND manual != ''", key).first().find()?.manual
            }
        return manual?.let { libraryJson.decodeFromString(Lyrics.serializer(), it) }
    }

    // Local lyrics stored for the row, only valid while the song is still at the same location.
    fun storedLocal(row: RecordingLyrics?): Lyrics? =
        row?.takeIf { it.localLocation == song.location }?.localLyrics
            ?.let { libraryJson.decodeFromString(Lyrics.serializer(), it).copy(track = song.tags) }

    val initialRow = row(song.id)
    val initialStored = stored(initialRow, query)
    val initialManual = savedManual(initialRow)
    val initial = initialStored.copy(
        selected = initialManual ?: storedLocal(initialRow) ?: initialStored.selected,
        override = initialManual != null,
    )
    // The fast path skips the lock entirely when something is already selected.
    if (!force && !refreshFiles && initial.selected != null) return@withContext initial
    if (initial.selected != null) progress(initial)

    // floorMod keeps the index non-negative for negative hashes: a hash of -3 with 8 locks picks
    // lock 5.
    locks[Math.floorMod(song.id.hashCode(), locks.size)].withLock {
        // The row is read again inside the lock because another caller may have written it since
        // the fast path.
        val row = row(song.id)
        val stored = stored(row, query)
        val manual = savedManual(row)
        val current = stored.copy(selected = manual ?: storedLocal(row) ?: stored.selected, override = manual != null)
        if (!force && !refreshFiles && current.selected != null) return@withLock current

        val storedOptions = stored.options
        val storedSelected = stored.selected
        val files = song.location.takeIf { it.isNotBlank() }?.let { location ->
            LyricFiles(row?.folder?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }, location)
        }
        // A failed snapshot leaves fileTexts null, which later counts as files not read.
        val fileTexts = files?.let { runCatching { it.snapshot() }.getOrNull() }

        val local = ArrayList<Lyrics>()
        // File sources sort first, then embedded, then the rest; sortWith is stable, so ties keep
        // insertion order.
        val order = compareByDescending<Lyrics> { it.source.startsWith("file.") }.thenByDescending { it.source == "embedded" }

        // The selection prefers manual, then the best local lyrics, then the fallback.
        fun result(options: List<Lyrics>, fallback: Lyrics?, online: Boolean): Lookup = Lookup(
            manual ?: local.firstOrNull() ?: fallback,
            (local + options + listOfNotNull(fallback)).toMutableSet().toList(),
            fileTexts,
            row?.folder ?: "",
            manual != null,
            online,
        )

        fileTexts?.let {
            for ((name, text) in it) {
                if (!text.isBlank()) {
                    // Skip files holding lyrics this app wrote itself
                    if (lyricHash(text) != row?.writtenHash) {
                        val lines = parseLyrics(text)
                        if (lines.isNotEmpty()) local.add(Lyrics("file.$name", song.tags, lines))
                    }
                }
            }
        }

        // With a kept manual choice, embedded lyrics are not read, so embedded stays null.
        val keepManual = manual != null && !force
        var embedded: String? = null
        if (!keepManual) {
            local.sortWith(order)
            if (local.isNotEmpty()) progress(result(storedOptions, storedSelected, false))
            embedded = files?.let { runCatching { it.embedded() }.getOrNull() }
            embedded?.takeIf { it.isNotBlank() }?.let { text ->
                val lines = parseLyrics(text)
                if (lines.isNotEmpty()) local.add(Lyrics("embedded", song.tags, lines))
            }
        }

        val previousLocal = storedLocal(row)
        // Keep the previously stored local lyrics only when their source could not be read this time.
        val keepPrevious = if (previousLocal?.source == "embedded") embedded == null else fileTexts == null
        if (previousLocal != null && keepPrevious) local.add(previousLocal)
        local.sortWith(order)
        val best = local.firstOrNull()
        // The row is rewritten only when the best local lyrics changed and no kept manual choice
        // stands.
        if (!keepManual && best != previousLocal) {
            edit(song.id) { _, saved ->
                saved.localLyrics = best?.let { libraryJson.encodeToString(Lyrics.serializer(), it) }
                saved.localLocation = song.location
            }
        }

        val localLookup = result(storedOptions, storedSelected, false)
        progress(localLookup)

        // Online results for the same query are reused for a day
        val recent = row != null && row.query == queryKey && System.currentTimeMillis() - row.searched < 86_400_000L
        // `!force &&` binds tighter than `||`, so a forced lookup always searches when online and
        // the title is non-blank.
        if (!online || query.title.isBlank() || !force && (localLookup.selected != null || recent)) return@withLock localLookup

        val (found, complete) = OnlineLyrics.search(query) { partial ->
            progress(localLookup.copy(options = (local + ranked(query, partial + storedOptions)).toMutableSet().toList()))
        }
        // Stored options are merged in only when the search completed.
        val options = ranked(query, found + if (complete) storedOptions else emptyList())
        val match = clearMatch(query, options)
        // The download is replaced only when the query equals the song's own tags; otherwise the
        // selection stored for those tags is kept.
        val chosen = match?.takeIf { query == song.tags } ?: stored(row, song.tags).selected
        edit(song.id) { _, saved ->
            saved.cache = libraryJson.encodeToString(ListSerializer(Lyrics.serializer()), options)
            saved.query = queryKey
            // Incomplete searches clear the timestamp, so the one-day reuse check does not
            // treat them as recent.
            saved.searched = if (complete) System.currentTimeMillis() else 0L
            saved.downloaded = chosen?.let { libraryJson.encodeToString(Lyrics.serializer(), it) }
        }
        // The final Lookup is marked online only when the search completed.
        result(options, match ?: storedSelected, complete)
    }
}
