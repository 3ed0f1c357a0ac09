/*
 * Builds the list rows of the library screens from model objects: podcastRow for a podcast
 * (title, author, image and id of a feed) and displayRow for an episode (its EpisodeRow, with the
 * feed's image when the episode has none).
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed

fun podcastRow(feed: Feed): PodcastRow = PodcastRow(feed.title ?: "", feed.author, feed.images.firstOrNull()?.href, feed.id)

fun displayRow(episode: Episode, feed: Feed?): EpisodeRow = EpisodeRow(
    id = episode.id,
    feedId = feed?.id ?: episode.feedId,
    title = episode.title ?: "",
    source = episode.downloadUrl ?: "",
    image = episode.images.firstOrNull()?.href ?: feed?.images?.firstOrNull()?.href,
    duration = episode.duration,
    position = episode.position,
    playedPosition = episode.playedPosition,
    downloaded = episode.downloaded,
    lastPlayedTime = episode.lastPlayedTime,
)

@JvmName("displayRowOf")
fun Episode.displayRow(feed: Feed?): EpisodeRow = displayRow(this, feed)
