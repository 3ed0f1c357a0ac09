/*
 * Stand-in for a provider app (another installed app offering feeds through the gateway; none is
 * installed here): a plain IPodciniGateway whose Provider answers from the shows given to it in
 * `shows`. It handles the URLs of its shows and their episodes, gives a show as a Feed of type
 * FEED_TYPE (feedToUpdate), the episodes published since a time (getEpisodes, each naming its
 * show's URL in origFeeddownloadUrl) and an episode's caption tracks (captions). AppGatewayRegistry
 * loads it by its class name from a gateway service's meta-data; a test registers such a service
 * for a package with Robolectric's ShadowPackageManager.
 */
package provider

import ac.mdiq.podcini.shared.ProviderAttrs
import ac.mdiq.podcini.sources.IPodciniGateway
import ac.mdiq.podcini.sources.Provider
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.TranscriptMeta

class ProviderStandIn : IPodciniGateway {
    class Item(val url: String, val title: String, val pubDate: Long, val captionUrl: String? = null)
    class Show(val url: String, val title: String, val items: List<Item>)

    companion object {
        const val NAME = "Stand-in provider"
        const val FEED_TYPE = "STANDIN"

        /** What the provider app holds; the app reads it through the gateway. */
        @Volatile var shows: List<Show> = emptyList()
    }

    override val attributes = ProviderAttrs(NAME, 1, FEED_TYPE, hasVideo = false, hasMultiQualities = false, hasSeparateAVs = false,
        supportDownload = true, hasViewCount = false, hasLikeCount = false)

    override val provider: Provider = object : Provider {
        override fun canHandleUrl(url: String?): Int =
            if (shows.any { s -> s.url == url || s.items.any { it.url == url } }) 1 else 0

        override suspend fun getEpisodes(since: Long): List<Episode> = shows.flatMap { s ->
            s.items.filter { it.pubDate >= since }.map { item ->
                Episode().apply {
                    identifier = item.url
                    downloadUrl = item.url
                    title = item.title
                    pubDate = item.pubDate
                    mimeType = "audio/mpeg"
                    origFeeddownloadUrl = s.url
                }
            }
        }

        override suspend fun feedToUpdate(url: String): Feed? =
            shows.firstOrNull { it.url == url }?.let { s -> Feed(s.url, null, s.title).apply { type = FEED_TYPE } }

        override suspend fun captions(episode: Episode): List<TranscriptMeta>? =
            shows.flatMap { it.items }.firstOrNull { it.url == episode.downloadUrl }?.captionUrl
                ?.let { listOf(TranscriptMeta(it, "text/vtt", "en", "vtt")) }
    }
}
