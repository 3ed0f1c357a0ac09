/*
 * Stand-in for a podcast sync server (no such server can be had here): a small HTTP server on
 * 127.0.0.1 speaking the sync web API the app's SyncService uses. It keeps, per user and device,
 * the subscription changes it was sent (GET/POST /api/2/subscriptions/{user}/{device}.json) and,
 * per user, the episode actions (GET/POST /api/2/episodes/{user}.json), each stamped with a
 * rising timestamp; GET with ?since=T returns what came after T. Every request must carry Basic
 * auth of a known user (401 otherwise). Start with SyncServerStandIn(users).start(); its port is
 * the port to put into the app's sync host setting.
 */
package syncserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.util.Base64

class SyncServerStandIn(private val users: Map<String, String>) {
    private class Change(val timestamp: Long, val url: String, val added: Boolean)
    private class Action(val timestamp: Long, val json: JSONObject)

    private val subscriptions = mutableMapOf<String, MutableList<Change>>()
    private val actions = mutableMapOf<String, MutableList<Action>>()
    private var clock = 0L
    private var server: HttpServer? = null

    val port: Int get() = server!!.address.port

    fun start(): SyncServerStandIn {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/api/2/") { ex -> synchronized(this) { handle(ex) } }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0) }

    /** Subscription URLs of user's device as the changes so far leave them. */
    @Synchronized
    fun subscriptionsOf(user: String, device: String): Set<String> {
        val set = linkedSetOf<String>()
        for (c in subscriptions["$user/$device"].orEmpty()) if (c.added) set.add(c.url) else set.remove(c.url)
        return set
    }

    /** Adds episode actions as another device of user would have sent them. */
    @Synchronized
    fun putEpisodeActions(user: String, list: JSONArray) {
        val ts = ++clock
        for (i in 0 until list.length()) actions.getOrPut(user) { mutableListOf() }.add(Action(ts, list.getJSONObject(i)))
    }

    @Synchronized
    fun episodeActionsOf(user: String): List<JSONObject> = actions[user].orEmpty().map { it.json }

    private fun handle(ex: HttpExchange) {
        try {
            val user = authorizedUser(ex) ?: return respond(ex, 401, "")
            val parts = ex.requestURI.path.removePrefix("/api/2/").removeSuffix(".json").split("/")
            val since = ex.requestURI.query?.split("&")?.firstOrNull { it.startsWith("since=") }?.substringAfter("=")?.toLongOrNull() ?: 0L
            val body = if (ex.requestMethod == "POST") ex.requestBody.readBytes().toString(Charsets.UTF_8) else ""
            when {
                parts.size == 3 && parts[0] == "subscriptions" && parts[1] == user -> {
                    val key = "$user/${parts[2]}"
                    if (ex.requestMethod == "POST") {
                        val ts = ++clock
                        val o = JSONObject(body)
                        val list = subscriptions.getOrPut(key) { mutableListOf() }
                        o.optJSONArray("add")?.let { a -> for (i in 0 until a.length()) list.add(Change(ts, a.getString(i), true)) }
                        o.optJSONArray("remove")?.let { a -> for (i in 0 until a.length()) list.add(Change(ts, a.getString(i), false)) }
                        respond(ex, 200, JSONObject().put("timestamp", ts).put("update_urls", JSONArray()).toString())
                    } else {
                        val add = JSONArray(); val remove = JSONArray()
                        for (c in subscriptions[key].orEmpty()) if (c.timestamp > since) (if (c.added) add else remove).put(c.url)
                        respond(ex, 200, JSONObject().put("add", add).put("remove", remove).put("timestamp", clock).toString())
                    }
                }
                parts.size == 2 && parts[0] == "episodes" && parts[1] == user -> {
                    if (ex.requestMethod == "POST") {
                        putEpisodeActions(user, JSONArray(body))
                        respond(ex, 200, JSONObject().put("timestamp", clock).put("update_urls", JSONArray()).toString())
                    } else {
                        val out = JSONArray()
                        for (a in actions[user].orEmpty()) if (a.timestamp > since) out.put(a.json)
                        respond(ex, 200, JSONObject().put("actions", out).put("timestamp", clock).toString())
                    }
                }
                else -> respond(ex, 404, "")
            }
        } catch (e: Exception) {
            respond(ex, 400, e.message ?: "")
        }
    }

    private fun authorizedUser(ex: HttpExchange): String? {
        val header = ex.requestHeaders.getFirst("Authorization") ?: return null
        if (!header.startsWith("Basic ")) return null
        val (user, password) = String(Base64.getDecoder().decode(header.removePrefix("Basic "))).split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        return if (users[user] == password) user else null
    }

    private fun respond(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }
}
