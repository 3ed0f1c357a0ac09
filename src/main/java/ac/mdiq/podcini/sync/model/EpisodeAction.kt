/*
 * One episode action as the sync server and the progress export carry it (JSON object with
 * podcast, episode, guid, action, timestamp, started, position, total, plus playedDuration,
 * isFavorite and playState): the feed and media URLs, the action kind, when it happened (ms) and
 * the positions in seconds. readFromJsonObject gives null for an object without podcast, episode
 * or a known action.
 */
package ac.mdiq.podcini.sync.model

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class EpisodeAction(
    val podcast: String,
    val episode: String,
    val guid: String?,
    val action: Action,
    val timestamp: Long?,
    val started: Int,
    val position: Int,
    val total: Int,
    val playedDuration: Int = 0,
    val isFavorite: Boolean = false,
    val playState: Int = 0,
) {
    enum class Action { NEW, DOWNLOAD, PLAY, DELETE }

    fun writeToJsonObject(): JSONObject = JSONObject().apply {
        put("podcast", podcast)
        put("episode", episode)
        if (guid != null) put("guid", guid)
        put("action", action.name.lowercase())
        if (timestamp != null) put("timestamp", dateFormat().format(timestamp))
        if (action == Action.PLAY) {
            put("started", started)
            put("position", position)
            put("total", total)
        }
        put("playedDuration", playedDuration)
        put("isFavorite", isFavorite)
        put("playState", playState)
    }

    override fun toString(): String = "EpisodeAction(${action.name} $episode position=$position timestamp=$timestamp)"

    companion object {
        private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        fun readFromJsonObject(obj: JSONObject): EpisodeAction? {
            val podcast = obj.optString("podcast", "")
            val episode = obj.optString("episode", "")
            if (podcast.isEmpty() || episode.isEmpty()) return null
            val action = Action.entries.firstOrNull { it.name.equals(obj.optString("action", ""), ignoreCase = true) } ?: return null
            val ts = obj.optString("timestamp", "")
            val timestamp = if (ts.isEmpty()) null else try { dateFormat().parse(ts)?.time } catch (_: Exception) { null }
            val guid = obj.optString("guid", "").ifEmpty { null }
            return EpisodeAction(podcast, episode, guid, action, timestamp, obj.optInt("started", -1), obj.optInt("position", -1),
                obj.optInt("total", -1), obj.optInt("playedDuration", 0), obj.optBoolean("isFavorite", false), obj.optInt("playState", 0))
        }
    }
}
