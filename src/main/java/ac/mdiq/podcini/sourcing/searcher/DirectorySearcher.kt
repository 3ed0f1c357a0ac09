/*
 * The podcast directory web service: a search by term (deep also matches the podcasts'
 * descriptions and episode titles) and the top chart of a country. Both answer JSON
 * {"results": [{"title", "author", "feedUrl", "imageUrl", "episodeCount", "lastUpdate"}]}, read
 * into FeedSearchResults named after the searcher. The service's host is directoryHost.
 */
package ac.mdiq.podcini.sourcing.searcher

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.shared.PodciniHttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder

val directoryHost: String get() = System.getProperty("podcini.host.directory") ?: "https://directory.example"

class DirectorySearcher(val id: String, override val name: String?, val deep: Boolean = false) : PodcastSearcher {
    override suspend fun search(query: String): List<FeedSearchResult> =
        fetch("$directoryHost/search?term=${URLEncoder.encode(query, "UTF-8")}&deep=$deep")

    /** The podcasts of the country's chart (an ISO country code), best first, at most limit. */
    suspend fun topChart(countryCode: String, limit: Int): List<FeedSearchResult> =
        fetch("$directoryHost/top?country=${URLEncoder.encode(countryCode.lowercase(), "UTF-8")}&limit=$limit")

    private suspend fun fetch(url: String): List<FeedSearchResult> {
        val response = PodciniHttpClient.getHttpClient().get(url)
        if (!response.status.isSuccess()) throw IOException("$name: HTTP ${response.status.value}")
        val results = JSONObject(response.bodyAsText()).optJSONArray("results") ?: return emptyList()
        return (0 until results.length()).map { i ->
            val entry = results.getJSONObject(i)
            FeedSearchResult(title = entry.optString("title"), imageUrl = entry.optString("imageUrl").ifEmpty { null },
                feedUrl = entry.optString("feedUrl").ifEmpty { null }, author = entry.optString("author").ifEmpty { null },
                count = if (entry.has("episodeCount")) entry.getInt("episodeCount") else null,
                update = entry.optString("lastUpdate").ifEmpty { null }, source = name ?: "")
        }
    }
}
