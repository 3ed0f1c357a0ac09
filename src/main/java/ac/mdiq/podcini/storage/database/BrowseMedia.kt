/*
 * The library's per-episode view used when matching browse rules: browseMedia builds the
 * LibraryMedia facet of one episode that LibraryFilter.matches reads, and browseRuleCache keeps
 * decoded rules by their encoded text for the queue, pin and playlist checks that share it.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.completionReached
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.storage.specs.EpisodeState

import java.util.concurrent.ConcurrentHashMap

/**
 * Decoded browse rules by their encoded text, shared by every place that matches episodes against
 * a queue's or pin's rule; its users clear it when it grows past 128 entries.
 */
val browseRuleCache = ConcurrentHashMap<String, LibraryFilter>()

/**
 * The library's view of one episode: its kind, creators (artist, album artist, else the feed's
 * author), album, own and feed tags, and whether it is downloaded, finished (played, or played
 * to completionPercent of its length), a favourite, and how many whole minutes it lasts.
 */
fun browseMedia(episode: Episode, completionPercent: Int, feed: Feed?): LibraryMedia {
    val creators = listOfNotNull(episode.artist, episode.albumArtist).filter { it.isNotBlank() }.toSet()
        .ifEmpty { setOfNotNull(feed?.author?.takeIf { it.isNotBlank() }) }
    return LibraryMedia(
        id = episode.id,
        title = episode.title ?: "",
        kind = getLibraryKind(episode),
        creators = creators,
        album = episode.album ?: "",
        tags = episode.tags.toSet() + (feed?.tags?.toSet() ?: emptySet()),
        feedId = episode.feedId ?: 0L,
        downloaded = episode.isDownloaded,
        finished = episode.playState == EpisodeState.PLAYED.code || completionReached(episode.position, episode.duration, completionPercent),
        favourite = episode.rating >= 1,
        minutes = episode.duration / 60_000,
        albumKey = libraryAlbumKey(episode.album, episode.albumArtist, episode.artist),
        image = episode.images.firstOrNull()?.href ?: feed?.images?.firstOrNull()?.href ?: "",
        video = episode.mimeType?.startsWith("video") == true,
    )
}

/** [browseMedia] in the receiver form that RealmLibraryRepository calls. */
@JvmName("episodeBrowseMedia")
fun Episode.browseMedia(completionPercent: Int, feed: Feed?): LibraryMedia = browseMedia(this, completionPercent, feed)
