/*
 * Stand-in for the online lyrics services (none can be reached here): a small HTTP server on
 * 127.0.0.1 answering, from the lyrics records it was given, the three web APIs OnlineLyrics uses:
 * LRCLIB's search and exact get (/api/search, /api/get), KuGou's candidate search and download
 * (/kugou/search, /kugou/download, content as Base64 text) and lyrics.ovh (/v1/{artist}/{title}).
 * A query matches a record when its title (and artist or album, where given) equal the record's,
 * ignoring case; the exact get also wants the duration within two seconds. Unknown records give
 * 404. Start with LyricsServerStandIn(records).start(); urls() gives the value for each
 * podcini.host.* property the lyrics code reads.
 */
package lyricsserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import kotlin.math.abs

class LyricsServerStandIn(private val records: List<Record>) {
    /** One song the services know: duration in seconds; synced is LRC text, plain untimed text. */
    class Record(
        val title: String,
        val artist: String,
        val album: String,
        val duration: Double,
        val synced: String = "",
        val plain: String = "",
        val instrumental: Boolean = false,
    )

    private var server: HttpServer? = null

    val base: String get() = "http://127.0.0.1:${server!!.address.port}"

    /** podcini.host.* property name to the URL the stand-in answers it on. */
    fun urls(): Map<String, String> = mapOf(
        "podcini.host.lrclib.search" to "$base/api/search",
        "podcini.host.lrclib.get" to "$base/api/get",
        "podcini.host.kugou.search" to "$base/kugou/search",
        "podcini.host.kugou.download" to "$base/kugou/download",
        "podcini.host.lyricsovh" to "$base/v1",
    )

    fun start(): LyricsServerStandIn {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0) }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val q = query(ex.requestURI.rawQuery)
            when {
                path == "/api/search" -> {
                    val found = records.filter { r ->
                        r.title.equals(q["track_name"], true) &&
                                (q["artist_name"] == null || r.artist.equals(q["artist_name"], true)) &&
                                (q["album_name"] == null || r.album.equals(q["album_name"], true))
                    }
                    respond(ex, 200, JSONArray(found.mapIndexed { i, r -> lrclib(i, r) }).toString())
                }
                path == "/api/get" -> {
                    val duration = q["duration"]?.toDoubleOrNull() ?: -1.0
                    val index = records.indexOfFirst { r ->
                        r.title.equals(q["track_name"], true) && r.artist.equals(q["artist_name"], true) &&
                                r.album.equals(q["album_name"], true) && abs(r.duration - duration) <= 2
                    }
                    if (index < 0) respond(ex, 404, JSONObject().put("message", "Failed to find specified track").toString())
                    else respond(ex, 200, lrclib(index, records[index]).toString())
                }
                path == "/kugou/search" -> {
                    val keyword = q["keyword"].orEmpty()
                    val found = records.withIndex().filter { (_, r) -> keyword.contains(r.title, true) && (r.artist.isBlank() || keyword.contains(r.artist, true)) }
                    respond(ex, 200, JSONObject().put("candidates", JSONArray(found.map { (i, r) ->
                        JSONObject().put("id", "$i").put("accesskey", "k$i").put("song", r.title).put("singer", r.artist)
                            .put("album", r.album).put("duration", (r.duration * 1000).toInt())
                    })).toString())
                }
                path == "/kugou/download" -> {
                    val record = q["id"]?.toIntOrNull()?.takeIf { q["accesskey"] == "k$it" }?.let(records::getOrNull)
                    val text = record?.let { it.synced.ifBlank { it.plain } }.orEmpty()
                    respond(ex, 200, JSONObject().put("content", Base64.getEncoder().encodeToString(text.encodeToByteArray())).toString())
                }
                path.startsWith("/v1/") -> {
                    val parts = path.removePrefix("/v1/").split('/').map { URLDecoder.decode(it, "UTF-8") }
                    val record = records.firstOrNull { r -> parts.size == 2 && r.artist.equals(parts[0], true) && r.title.equals(parts[1], true) }
                    val text = record?.let { it.plain.ifBlank { it.synced } }
                    if (text == null) respond(ex, 404, JSONObject().put("error", "No lyrics found").toString())
                    else respond(ex, 200, JSONObject().put("lyrics", text).toString())
                }
                else -> respond(ex, 404, "")
            }
        } catch (e: Exception) {
            respond(ex, 500, e.toString())
        }
    }

    private fun lrclib(id: Int, r: Record) = JSONObject()
        .put("id", id + 1).put("trackName", r.title).put("artistName", r.artist).put("albumName", r.album)
        .put("duration", r.duration).put("instrumental", r.instrumental)
        .put("plainLyrics", r.plain.ifBlank { null } ?: JSONObject.NULL)
        .put("syncedLyrics", r.synced.ifBlank { null } ?: JSONObject.NULL)

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun respond(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.encodeToByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }
}
