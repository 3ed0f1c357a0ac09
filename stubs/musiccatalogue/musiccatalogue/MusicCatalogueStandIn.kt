/*
 * Stand-in for the music-catalogue search service MusicArtworkWorker asks for artist portraits and
 * album covers (it can't be reached here): a small HTTPS server on 127.0.0.1 answering
 * /search/artist, /search/album and /search (tracks) with {"data": [...]} built from the
 * artists, albums and tracks it was given, and serving their pictures under /image/. An entry is
 * listed when the query holds its name (artist) or its title and artist (album, track), ignoring
 * case. The worker only fetches over HTTPS, so start() makes a self-signed certificate for
 * 127.0.0.1 with the JDK's keytool; trust() returns the socket factory that accepts it.
 * searchUrl is the value for the podcini.host.deezer property.
 */
package musiccatalogue

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

class MusicCatalogueStandIn(
    private val artists: List<Artist> = emptyList(),
    private val albums: List<Album> = emptyList(),
    private val tracks: List<Track> = emptyList(),
) {
    class Artist(val name: String, val picture: ByteArray)
    class Album(val title: String, val artist: String, val cover: ByteArray)
    class Track(val title: String, val artist: String, val album: Album)

    private var server: HttpsServer? = null
    private lateinit var context: SSLContext

    /** Paths of every request served, in order. */
    val requests = mutableListOf<String>()

    val base: String get() = "https://127.0.0.1:${server!!.address.port}"
    val searchUrl: String get() = "$base/search"

    fun start(): MusicCatalogueStandIn {
        // Unlike the real service, whose certificate comes from an authority that default trust
        // stores accept, this server presents a self-signed certificate for 127.0.0.1. A client
        // with default trust therefore fails the TLS handshake, and only the socket factory from
        // trust() accepts it.
        context = selfSigned()
        val s = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.httpsConfigurator = HttpsConfigurator(context)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0) }

    /** Socket factory that trusts this server's certificate. */
    fun trust(): SSLSocketFactory = context.socketFactory

    private fun selfSigned(): SSLContext {
        val dir = File(System.getProperty("java.io.tmpdir"), "catalogue-${System.nanoTime()}").apply { mkdirs() }
        val store = File(dir, "server.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", store.path, "-storepass", "standin", "-keypass", "standin").redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "standin".toCharArray()) } }
        dir.deleteRecursively()
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "standin".toCharArray()) }
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("server", keys.getCertificate("server"))
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, tmf.trustManagers, null) }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            synchronized(requests) { requests += path }
            val q = ex.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("q=") }
                ?.let { URLDecoder.decode(it.removePrefix("q="), "UTF-8").lowercase() }.orEmpty()
            val held = { text: String -> text.isNotBlank() && q.contains(text.lowercase()) }
            when {
                path == "/search/artist" -> respond(ex, JSONArray(artists.withIndex().filter { held(it.value.name) }.map { (i, a) ->
                    JSONObject().put("id", i + 1).put("name", a.name).put("picture_medium", "$base/image/artist/$i")
                }))
                path == "/search/album" -> respond(ex, JSONArray(albums.withIndex().filter { held(it.value.title) && held(it.value.artist) }.map { (i, a) ->
                    album(i, a).put("artist", JSONObject().put("name", a.artist))
                }))
                path == "/search" -> respond(ex, JSONArray(tracks.withIndex().filter { held(it.value.title) && held(it.value.artist) }.map { (i, t) ->
                    JSONObject().put("id", i + 1).put("title", t.title).put("artist", JSONObject().put("name", t.artist))
                        .put("album", album(albums.indexOf(t.album), t.album))
                }))
                path.startsWith("/image/") -> {
                    val (kind, index) = path.removePrefix("/image/").split('/').let { it[0] to it[1].toInt() }
                    val bytes = if (kind == "artist") artists[index].picture else albums[index].cover
                    ex.responseHeaders.add("Content-Type", "image/png")
                    ex.sendResponseHeaders(200, bytes.size.toLong())
                    ex.responseBody.use { it.write(bytes) }
                    ex.close()
                }
                else -> { ex.sendResponseHeaders(404, -1); ex.close() }
            }
        } catch (e: Exception) {
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
    }

    private fun album(index: Int, a: Album) = JSONObject().put("id", index + 1).put("title", a.title).put("cover_medium", "$base/image/album/$index")

    private fun respond(ex: HttpExchange, data: JSONArray) {
        val bytes = JSONObject().put("data", data).put("total", data.length()).toString().encodeToByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        ex.close()
    }
}
