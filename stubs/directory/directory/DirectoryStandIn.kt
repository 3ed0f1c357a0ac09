/*
 * Stand-in for the podcast directory web service (no such service can be reached here): a small
 * HTTP server on 127.0.0.1 answering the two queries DirectorySearcher sends, from the podcasts
 * given to it.
 *   GET /search?term=T&deep=B  the podcasts whose title or author (deep: also description and
 *                              episode titles) contain every word of T, ignoring case;
 *   GET /top?country=C&limit=N the podcasts charted in country C, in the order given, at most N.
 * Both answer {"results": [{"title", "author", "feedUrl", "imageUrl", "episodeCount",
 * "lastUpdate"}]}. Start with DirectoryStandIn(podcasts).start(); its url is the value for the
 * system property podcini.host.directory.
 */
package directory

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

class DirectoryStandIn(private val podcasts: List<Podcast>) {
    class Podcast(
        val title: String,
        val author: String,
        val feedUrl: String,
        val imageUrl: String? = null,
        val description: String = "",
        val episodeTitles: List<String> = emptyList(),
        val countries: Set<String> = emptySet(),
        val lastUpdate: String? = null,
    )

    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(): DirectoryStandIn {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0) }

    private fun handle(ex: HttpExchange) {
        val params = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val found = when (ex.requestURI.path) {
            "/search" -> {
                val words = params["term"].orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
                val deep = params["deep"] == "true"
                if (words.isEmpty()) emptyList() else podcasts.filter { p ->
                    val text = buildList {
                        add(p.title); add(p.author)
                        if (deep) { add(p.description); addAll(p.episodeTitles) }
                    }.joinToString("\n").lowercase()
                    words.all { it in text }
                }
            }
            "/top" -> {
                val country = params["country"].orEmpty().lowercase()
                val limit = params["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
                podcasts.filter { p -> p.countries.any { it.lowercase() == country } }.take(limit)
            }
            else -> return respond(ex, 404, "{}")
        }
        val results = JSONArray()
        for (p in found) results.put(JSONObject().put("title", p.title).put("author", p.author).put("feedUrl", p.feedUrl)
            .put("imageUrl", p.imageUrl ?: "").put("episodeCount", p.episodeTitles.size).put("lastUpdate", p.lastUpdate ?: ""))
        respond(ex, 200, JSONObject().put("results", results).toString())
    }

    private fun respond(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
