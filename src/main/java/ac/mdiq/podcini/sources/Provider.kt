/*
 * What a provider app (a source of feeds and episodes installed beside the app) offers through
 * its gateway: whether it handles a URL (1 = yes), the episodes it has since a time, the feed
 * data to update the feed at a URL with, and the caption tracks of an episode.
 */
package ac.mdiq.podcini.sources

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.TranscriptMeta

interface Provider {
    /** 1 when the provider handles url, anything else when not. */
    fun canHandleUrl(url: String?): Int

    /** Episodes published at or after since (epoch ms; 0 for all), each naming its feed's URL in origFeeddownloadUrl. */
    suspend fun getEpisodes(since: Long): List<Episode>?

    /** The provider's current data for the feed at url (its type the provider's feedType), or null when it has none. */
    suspend fun feedToUpdate(url: String): Feed?

    /** The caption tracks the provider has for episode, or null when it has none. */
    suspend fun captions(episode: Episode): List<TranscriptMeta>?
}
