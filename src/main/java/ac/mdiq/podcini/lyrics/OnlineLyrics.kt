/*
 * Fetches lyrics from several online services over one shared OkHttp client and turns each
 * response into Lyrics records. Every request goes through the suspending get, which bridges
 * OkHttp's callback API to coroutines, caps the body size and turns a 404 into an empty string so
 * callers can treat it as no result. The per-service functions build query URLs from a Recording,
 * read the service's JSON (for KuGou a Base64 payload that may also be XOR-scrambled and deflated)
 * and pass the text to parseLyrics. search hands the ordered sources, plus ovh as a separate
 * argument, to searchSources, which reports results through onFound.
 */
package ac.mdiq.podcini.lyrics

import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Base64
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import java.util.zip.InflaterInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

object OnlineLyrics {
    /**
     * Shared by every request; callTimeout bounds the whole call, from connecting to reading the
     * body, to 7 seconds.
     */
    val client = OkHttpClient.Builder().callTimeout(7, TimeUnit.SECONDS).build()

    suspend fun get(url: HttpUrl): String = suspendCancellableCoroutine { continuation ->
        val call = client.newCall(Request.Builder().url(url).header("User-Agent", "Sonobulle (Android lyrics)").build())
        // Cancelling the coroutine also cancels the HTTP call, so an abandoned search stops using
        // the network.
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.use {
                        // A missing record is reported as an empty body
                        if (it.code == HttpURLConnection.HTTP_NOT_FOUND) ""
                        else {
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                            val source = it.body!!.source()
                            // request(n) returns true only if n bytes could be buffered, so a body
                            // over 2 MiB (2,097,152 bytes) is refused before decoding, while one
                            // of exactly 2 MiB passes.
                            if (source.request(2L * 1024 * 1024 + 1)) throw IOException("Response too large")
                            source.readUtf8()
                        }
                    }
                    continuation.resume(body)
                } catch (e: Exception) {
                    // HTTP errors, the size check and read failures all reach the caller as an
                    // exception thrown from get, not on OkHttp's callback thread.
                    continuation.resumeWithException(e)
                }
            }
        })
    }

    /**
     * Returns null when the record is not instrumental and has neither line nor word lyrics;
     * optString gives the text "null" for a JSON null, hence the explicit comparisons with "null".
     */
    fun lrclibRecord(json: JSONObject): Lyrics? {
        val synced = json.optString("syncedLyrics").takeUnless { it.isBlank() || it == "null" } ?: json.optString("plainLyrics").takeUnless { it == "null" }.orEmpty()
        // Word timings are read only when hasWordSync is set, and a lyricsfile that fails to parse
        // counts as having no word timings instead of discarding the whole record.
        val words = if (json.optBoolean("hasWordSync")) runCatching { parseLyricsfile(json.optString("lyricsfile")) }.getOrNull().orEmpty() else emptyList()
        val instrumental = json.optBoolean("instrumental")
        if (!instrumental && words.isEmpty() && synced.isBlank()) return null
        // duration arrives in seconds and is stored in milliseconds, so 215.4 becomes 215400.
        val result = Lyrics("LRCLIB",
            Recording(duration = (json.optDouble("duration", 0.0) * 1000).toInt(),
                title = json.optString("trackName"), artist = json.optString("artistName"), album = json.optString("albumName")), parseLyrics(synced), instrumental)
        if (words.isEmpty()) return result
        // Without timed lines there is nothing to align to, so the word-synced lines are used as they are
        if (result.lines.none { it.start != null }) return result.copy(lines = words)
        // Each timed line takes the word timings of the same text starting closest to it (within 500 ms),
        // as long as those words stay inside the line and in order
        val ends = TreeSet(result.lines.mapNotNull { it.start })
        // Groups are mutable so a matched entry is removed and cannot be given to a later repeat
        // of the same line.
        val pool = words.filter { it.words.isNotEmpty() && it.start != null }.groupBy { normalized(it.text) }.mapValues { it.value.toMutableList() }
        return result.copy(lines = result.lines.map { line ->
            val start = line.start ?: return@map line
            val entry = pool[normalized(line.text)]?.minByOrNull { abs(it.start!! - start) }
            if (entry == null || abs(entry.start!! - start) > 500) return@map line
            pool[normalized(line.text)]?.remove(entry)
            // limit is the next timed line's start, and words must begin before it; with lines at
            // 10000 and 12000 ms, a word spanning 11800 to 12300 is kept but clipped to end at
            // 12000.
            val limit = ends.higher(start) ?: Int.MAX_VALUE
            val spans = entry.at(start).words
            val ordered = spans.all { it.start >= start && it.start < limit && it.end > it.start } &&
                    spans.zipWithNext().none { (a, b) -> a.start > b.start }
            if (ordered) line.copy(words = spans.map { it.copy(end = minOf(it.end, limit)) }) else line
        })
    }

    /**
     * Keeps the three candidates that matchScore ranks highest and downloads each one in turn, one
     * request after another.
     */
    suspend fun kugou(recording: Recording): List<Lyrics> {
        val url = (System.getProperty("podcini.host.kugou.search") ?: "https://lyrics.kugou.com/search").toHttpUrl().newBuilder().addQueryParameter("ver", "1")
            .addQueryParameter("client", "pc").addQueryParameter("man", "yes")
            .addQueryParameter("keyword", "${recording.artist} ${recording.title}".trim())
        if (recording.duration > 0) url.addQueryParameter("duration", recording.duration.toString())
        val candidates = JSONObject(get(url.build())).optJSONArray("candidates") ?: return emptyList()
        return (0 until candidates.length()).map { candidates.getJSONObject(it) }
            .map { Recording(duration = it.optInt("duration"), title = it.optString("song"), artist = it.optString("singer"), album = it.optString("album")) to it }
            .sortedByDescending { (rec, _) -> matchScore(recording, rec) }.take(3)
            .mapNotNull { (rec, cand) ->
                val download = (System.getProperty("podcini.host.kugou.download") ?: "https://lyrics.kugou.com/download").toHttpUrl().newBuilder()
                    .addQueryParameter("ver", "1").addQueryParameter("client", "pc")
                    .addQueryParameter("charset", "utf8").addQueryParameter("id", cand.getString("id"))
                    .addQueryParameter("accesskey", cand.getString("accesskey")).addQueryParameter("fmt", "krc").build()
                var content = JSONObject(get(download)).optString("content")
                if (content.isBlank()) return@mapNotNull null
                // The MIME decoder accepts line breaks inside the Base64 content.
                val raw = Base64.getMimeDecoder().decode(content)
                // KRC payloads start with "krc1", followed by XOR-scrambled deflate data
                if (raw.size >= 4 && raw.copyOfRange(0, 4).decodeToString() == "krc1") {
                    val key = IntArray(16) // placeholder for the KRC XOR key
                    // Byte i after the 4-byte header is XORed with key[i % 16] before the result
                    // is inflated.
                    val data = ByteArray(raw.size - 4) { (raw[it + 4].toInt() xor key[it % 16]).toByte() }
                    content = InflaterInputStream(ByteArrayInputStream(data)).use { it.readLyricText() }
                } else content = raw.decodeToString()
                // Blank downloads and texts with no parsed lines are dropped, so fewer than three
                // results can come back.
                parseLyrics(content).takeIf { it.isNotEmpty() }?.let { Lyrics("KuGou", rec, it) }
            }
    }

    suspend fun lrclib(recording: Recording, album: String?): List<Lyrics> {
        val url = (System.getProperty("podcini.host.lrclib.search") ?: "https://lrclib.net/api/search").toHttpUrl().newBuilder().addQueryParameter("track_name", recording.title)
        if (recording.artist.isNotBlank()) url.addQueryParameter("artist_name", recording.artist)
        if (album != null) url.addQueryParameter("album_name", album)
        // A 404 gives an empty body, which is read as an empty array.
        val array = JSONArray(get(url.build()).ifBlank { "[]" })
        return (0 until array.length()).mapNotNull { lrclibRecord(array.getJSONObject(it)) }
    }

    suspend fun lrclibExact(recording: Recording): List<Lyrics> {
        // The exact lookup needs artist, album and a positive duration; otherwise no request is
        // made.
        if (recording.artist.isBlank() || recording.album.isBlank() || recording.duration <= 0) return emptyList()
        val url = (System.getProperty("podcini.host.lrclib.get") ?: "https://lrclib.net/api/get").toHttpUrl().newBuilder().addQueryParameter("track_name", recording.title)
            .addQueryParameter("artist_name", recording.artist).addQueryParameter("album_name", recording.album)
            .addQueryParameter("duration", (recording.duration / 1000.0).toString()).build()
        val body = get(url)
        // A missing record gives an empty body and no result; a found record is marked exact.
        return if (body.isBlank()) emptyList() else listOfNotNull(lrclibRecord(JSONObject(body))?.copy(exact = true))
    }

    suspend fun ovh(recording: Recording): List<Lyrics> {
        if (recording.artist.isBlank()) return emptyList()
        // Artist and title are path segments, which HttpUrl percent-encodes, so a slash in a title
        // adds no segment.
        val url = (System.getProperty("podcini.host.lyricsovh") ?: "https://api.lyrics.ovh/v1").toHttpUrl().newBuilder().addPathSegment(recording.artist).addPathSegment(recording.title).build()
        val body = get(url)
        // The response carries only lyrics text, so the result keeps the requested artist and
        // title but clears album and duration.
        return if (body.isBlank()) emptyList() else parseLyrics(JSONObject(body).optString("lyrics")).takeIf { it.isNotEmpty() }?.let { listOf(Lyrics("lyrics.ovh", recording.copy(album = "", duration = 0), it)) } ?: emptyList()
    }

    /**
     * Sources are listed as exact LRCLIB lookup, album-qualified search only when an album is
     * known, plain search, then KuGou, with ovh passed as a separate argument.
     */
    suspend fun search(recording: Recording, onFound: suspend (List<Lyrics>) -> Unit) = searchSources(
        buildList<suspend (Recording) -> List<Lyrics>> {
            add(::lrclibExact)
            if (recording.album.isNotBlank()) add { rec: Recording -> lrclib(rec, rec.album) }
            add { rec: Recording -> lrclib(rec, null) }
            add(::kugou)
        }, recording, ::ovh, onFound)
}
