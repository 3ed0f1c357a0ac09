/*
 * Episode lookups and edits on the database: by id, by guid or media URL (for synced progress),
 * deletion with their queue entries and files, edits of the stored row (editStored) and of several
 * (updateEpisodeBatches), removal of a
 * download (deleteMedia), the library kind of an episode (music or other
 * media) and the places it can be played from (its file, additional locations, its URL).
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.utils.Logd

import java.io.File

private const val TAG = "Episodes"

/** Feed audioType of music feeds (their episodes count as music). */
private const val AUDIO_TYPE_MUSIC = 2

fun episodeById(id: Long): Episode? = realm.query(Episode::class, "id == $0", id).first().find()

/**
 * The episode whose identifier is guid, else the one whose media URL is url. With copy the result
 * is a detached copy.
 */
fun episodeByGuidOrUrl(guid: String?, url: String, copy: Boolean = true): Episode? {
    val db = realm
    val episode = (if (!guid.isNullOrEmpty()) db.query(Episode::class, "identifier == $0", guid).first().find() else null)
        ?: db.query(Episode::class, "downloadUrl == $0", url).first().find()
    return if (copy && episode != null) db.copyFromRealm(episode) else episode
}

/**
 * Deletes the episodes, their queue entries and their downloaded files (files the app owns in its
 * own dirs; a user's library files are left alone).
 */
suspend fun deleteEpisodes(episodes: List<*>) {
    val ids = episodes.filterIsInstance<Episode>().map { it.id }
    if (ids.isEmpty()) return
    val files = mutableListOf<String>()
    realm.write {
        delete(query(QueueEntry::class, "episodeId IN $0", ids).find())
        val stored = query(Episode::class, "id IN $0", ids).find().toList()
        for (e in stored) if (e.fileUrl.isNotBlank()) files.add(e.fileUrl)
        stored.forEach { delete(it) }
    }
    val appDir = ac.mdiq.podcini.PodciniApp.getAppContext().getExternalFilesDir(null)?.absolutePath
    for (path in files) {
        val f = File(path.removePrefix("file://"))
        if (appDir != null && f.absolutePath.startsWith(appDir) && f.exists()) f.delete()
    }
    Logd(TAG, "deleteEpisodes: ${ids.size}")
}

/**
 * Runs block on the stored version of episode (not on the given, possibly older copy, whose other
 * fields would overwrite newer ones); returns a detached copy, or episode when it is not stored.
 */
suspend fun editStored(episode: Episode, block: (Episode) -> Unit): Episode =
    realm.write { query(Episode::class, "id == $0", episode.id).first().find()?.also(block)?.let { copyFromRealm(it) } } ?: episode

/** Runs callback on the stored row of each of the episodes (as a bulk edit does), in one write. */
suspend fun updateEpisodeBatches(episodes: Iterable<Episode>, callback: (Episode) -> Unit) {
    realm.write { for (e in episodes) query(Episode::class, "id == $0", e.id).first().find()?.let(callback) }
}

/** Deletes the episode's downloaded file and clears its fileUrl; the episode stays, to be streamed or downloaded again. */
suspend fun deleteMedia(episode: Episode): Episode {
    val file = episodeById(episode.id)?.fileUrl ?: episode.fileUrl
    if (file.isNotBlank()) runCatching { File(if (file.startsWith("file:")) java.net.URI(file).path else file).delete() }
    return editStored(episode) { it.fileUrl = "" }
}

/** "music" for music tracks (by their kind or their feed's audio type), else the episode's kind, else "podcast". */
fun getLibraryKind(episode: Episode): String {
    val kind = episode.contentKind
    if (!kind.isNullOrBlank()) return kind
    if (episode.feed?.audioType == AUDIO_TYPE_MUSIC) return "music"
    return "podcast"
}

@JvmName("libraryKindOf")
fun Episode.getLibraryKind(): String = getLibraryKind(this)

/** Every place the episode can be played from: its file, its additional locations, then its URL. */
fun getPlayableLocations(episode: Episode): List<String> =
    (listOf(episode.fileUrl) + episode.additionalLocations + listOfNotNull(episode.downloadUrl)).filter { it.isNotBlank() }.distinct()

private fun isRemote(location: String) = location.startsWith("http://") || location.startsWith("https://")

/** The first location on this device that can be read (content URIs are trusted, files must exist), or null. */
fun getAvailableLocalLocation(episode: Episode): String? = getPlayableLocations(episode).firstOrNull { loc ->
    when {
        isRemote(loc) -> false
        loc.startsWith("content://") -> true
        else -> File(loc.removePrefix("file://")).exists()
    }
}

/** The first web location of the episode, or null. */
fun getAvailableRemoteLocation(episode: Episode): String? = getPlayableLocations(episode).firstOrNull { isRemote(it) }
