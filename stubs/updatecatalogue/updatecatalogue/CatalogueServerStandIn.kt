/*
 * Stand-in for the update catalogue host (the real one can't be had here): a small HTTPS server on
 * 127.0.0.1:443 speaking the two paths the updater's Transfer asks for. GET /api/v1/{app}.json
 * returns the product catalogue (id, latest, releases with their android assets) built from the
 * releases given with publish(); GET /apps/{app}/{version}-{code}/{name} returns the bytes of the
 * APK file given for that asset, read from disk at request time. The catalogue lists the file's
 * SHA-256 and size as they were when it was published. The TLS key is a fresh self-signed one for
 * 127.0.0.1 made with the JDK's keytool; sslContext trusts it, for the client side of a test. The
 * app reaches it through the property podcini.host.updater=127.0.0.1 (Transfer.HOST).
 */
package updatecatalogue

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyStore
import java.security.MessageDigest
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class CatalogueServerStandIn(private val app: String) {
    private class Asset(val release: String, val name: String, val channel: String, val file: File, val sha256: String, val size: Long)

    private val versions = mutableMapOf<String, String>()
    private val assets = mutableListOf<Asset>()
    private var latest = ""
    private var server: HttpsServer? = null

    /** Trusts the server's own certificate only. */
    lateinit var sslContext: SSLContext
        private set

    fun start(): CatalogueServerStandIn {
        val dir = Files.createTempDirectory("catalogue").toFile()
        val store = File(dir, "tls.p12")
        val password = "catalogue"
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val proc = ProcessBuilder(keytool, "-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", store.path, "-storepass", password, "-keypass", password).redirectErrorStream(true).start()
        val output = proc.inputStream.readBytes().toString(Charsets.UTF_8)
        check(proc.waitFor() == 0) { "keytool failed: $output" }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, password.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password.toCharArray()) }
        val serverContext = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("host", keys.getCertificate("host")) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
        sslContext = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
        val s = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
        s.httpsConfigurator = HttpsConfigurator(serverContext)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0) }

    /** Lists apk as the asset name of release version-code on channel, and makes that release the latest. */
    @Synchronized
    fun publish(version: String, code: Long, name: String, channel: String, apk: File) {
        val id = "$version-$code"
        val sha = MessageDigest.getInstance("SHA-256").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        versions[id] = version
        assets.add(Asset(id, name, channel, apk, sha, apk.length()))
        latest = id
    }

    @Synchronized
    private fun catalogue(): String {
        val releases = JSONArray()
        for ((id, version) in versions) {
            val list = JSONArray()
            for (a in assets) if (a.release == id) list.put(JSONObject().put("name", a.name).put("platform", "android")
                .put("channel", a.channel).put("url", "/apps/$app/$id/${a.name}").put("sha256", a.sha256).put("size", a.size))
            releases.put(JSONObject().put("id", id).put("version", version).put("assets", list))
        }
        return JSONObject().put("id", app).put("latest", latest).put("releases", releases).toString()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            ex.requestMethod != "GET" -> respond(ex, 405, ByteArray(0))
            path == "/api/v1/$app.json" -> respond(ex, 200, catalogue().toByteArray())
            path.startsWith("/apps/$app/") -> {
                val parts = path.removePrefix("/apps/$app/").split("/")
                val asset = synchronized(this) { assets.firstOrNull { parts.size == 2 && it.release == parts[0] && it.name == parts[1] } }
                if (asset == null || !asset.file.isFile) respond(ex, 404, ByteArray(0)) else respond(ex, 200, asset.file.readBytes())
            }
            else -> respond(ex, 404, ByteArray(0))
        }
    }

    private fun respond(ex: HttpExchange, code: Int, body: ByteArray) {
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
        ex.close()
    }
}
