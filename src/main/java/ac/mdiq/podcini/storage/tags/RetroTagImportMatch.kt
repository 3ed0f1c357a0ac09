/*
 * Matches every song in an imported document to stored episodes and returns one result per song
 * index with the accepted episode ids and a confidence flag. Episodes with a location are loaded
 * once, then each song's path is remapped from the source folder to the target folder before hash,
 * path and metadata candidates are found.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.unmanaged
import ac.mdiq.podcini.storage.model.Episode
import kotlin.math.abs

internal suspend fun matchSongs(session: RetroImportSession): List<RetroMatch> {
    // Episodes are deduplicated by location, so each file yields at most one candidate.
    val tagged = realm.query(Episode::class).find().map { unmanaged(it) }.filter { MediaTagRepository.location(it).isNotBlank() }.distinctBy { MediaTagRepository.location(it) }
    // A failed hash is cached as null, which never equals a non-blank expected hash.
    val hashes = mutableMapOf<String, String?>()
    val document = RetroTagImport.document(session)
    return document.songs.withIndex().map { (index, song) ->
        val mappedPath = if (session.sourceFolder.isNotEmpty() && (song.path == session.sourceFolder || song.path.startsWith(session.sourceFolder.trimEnd('/') + "/"))) session.targetFolder.trimEnd('/') + song.path.removePrefix(session.sourceFolder.trimEnd('/')) else song.path
        val hashMatches = song.sha256?.takeIf { it.isNotBlank() }?.let { expected ->
            tagged.filter { episode ->
                val location = MediaTagRepository.location(episode)
                val access = TagFileAccess(location)
                // A song size of 0 forces hashing. A size mismatch skips it, and a failing stat
                // counts as no match.
                runCatching { if (song.size == 0L || access.stat().size == song.size) hashes.getOrPut(location) { runCatching { access.hash() }.getOrNull() } == expected else false }.getOrDefault(false)
            }
        }.orEmpty()
        val pathMatches = tagged.filter { RetroTagImport.comparablePath(MediaTagRepository.location(it)) == RetroTagImport.comparablePath(mappedPath) }
        // Durations 180000 and 181400 differ by 1400 ms, so they match, while a 1500 ms difference
        // does not.
        val metaMatches = if (song.title.isBlank() || song.artist.isBlank()) emptyList() else tagged.filter { episode -> episode.title.equals(song.title, true) && episode.artist.equals(song.artist, true) && episode.album.equals(song.album, true) && (song.durationMs == 0L || abs(episode.duration - song.durationMs) < 1500) }
        // Hash matches win over path matches, which win over metadata matches
        val accepted = hashMatches.ifEmpty { pathMatches.ifEmpty { metaMatches } }
        // A result is confident only with exactly one hash match, or exactly one path match when
        // the song has no hash. Metadata matches are never confident.
        RetroMatch(index, ArrayList<Any>(accepted.map { it.id }), hashMatches.size == 1 || (song.sha256.isNullOrBlank() && pathMatches.size == 1))
    }
}
