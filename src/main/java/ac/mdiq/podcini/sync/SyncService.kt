/*
 * The server sync worker, run as unique work "SyncServiceWorkId". With a provider chosen in
 * SyncPrefs it talks to the server at PREF_HOSTNAME:PREF_HOSTPORT as PREF_USERNAME/PREF_PASSWORD
 * for device PREF_DEVICEID: it fetches the subscription changes since the last sync and applies
 * them (subscribes added feeds, deletes removed ones), uploads the queued feed additions and
 * removals, uploads the queued episode actions, then fetches the episode actions since the last
 * sync and applies each to its episode (EpisodeProgressUpdate). The new server timestamps, the
 * attempt's time and whether it succeeded are stored in SyncPrefs.
 */
package ac.mdiq.podcini.sync

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.storage.database.deleteFeed
import ac.mdiq.podcini.storage.database.episodeByGuidOrUrl
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.storedSyncPrefs
import ac.mdiq.podcini.storage.database.syncPrefs
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.sync.model.EpisodeAction
import ac.mdiq.podcini.ui.compose.EpisodeProgressUpdate
import ac.mdiq.podcini.ui.screens.prefscreens.EpisodeProgressReader
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlin.jvm.internal.Ref

/**
 * Runs one two-way sync pass as a coroutine worker. doWork reads the settings, builds a
 * SyncServer, runs the two sync steps and reports success or failure to WorkManager.
 */
class SyncService(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * With no provider chosen it returns success without contacting any server. Subscriptions are
     * synced before episode actions. Any exception from either step, such as a non-2xx answer or
     * unparsable JSON, ends the run as a failure. The attempt's time and outcome are stored in
     * both cases.
     */
    override suspend fun doWork(): Result {
        val prefs = syncPrefs
        if (prefs.SELECTED_SYNC_PROVIDER == null) return Result.success()
        // When no device id is stored, "podcini" is used, so the subscription paths always have a
        // device segment.
        val server = SyncServer(prefs.PREF_HOSTNAME, prefs.PREF_HOSTPORT, prefs.PREF_USERNAME, prefs.PREF_PASSWORD, prefs.PREF_DEVICEID ?: "podcini")
        return try {
            syncSubscriptions(server)
            syncEpisodeActions(server)
            // Reached only when both steps returned without throwing.
            upsert(storedSyncPrefs) { it.LAST_SYNC_ATTEMPT_SUCCESS = true; it.LAST_SYNC_ATTEMPT_TIMESTAMP = nowInMillis() }
            Result.success()
        } catch (e: Exception) {
            Loge(TAG, "sync failed", e)
            upsert(storedSyncPrefs) { it.LAST_SYNC_ATTEMPT_SUCCESS = false; it.LAST_SYNC_ATTEMPT_TIMESTAMP = nowInMillis() }
            Result.failure()
        }
    }

    /**
     * Pulls first, then pushes. Remote adds and removes are applied against the feeds stored now;
     * afterwards the locally queued additions and removals are uploaded and both queues are
     * emptied.
     */
    private suspend fun syncSubscriptions(server: SyncServer) {
        val changes = server.getSubscriptionChanges(storedSyncPrefs.LAST_SUBSCRIPTION_SYNC_TIMESTAMP)
        // Keyed by download URL because the server names feeds by URL. If two stored feeds share a
        // URL, the later one in the query result is kept.
        val local = realm.query(Feed::class).find().associateBy { it.downloadUrl }
        for (url in changes.jsonArrayStrings("add")) {
            // Feeds already stored are skipped. A failed subscription is only logged and the loop
            // goes on, so one bad URL does not fail the sync.
            if (url in local) continue
            try { subscribeFeed(url) } catch (e: Exception) { Loge(TAG, "subscribe from sync failed: $url", e) }
        }
        for (url in changes.jsonArrayStrings("remove")) {
            // A remote removal of a feed that is not stored here is ignored.
            val feed = local[url] ?: continue
            deleteFeed(feed.id)
        }
        // An empty stored queue string is read as an empty JSON array.
        val added = JSONArray(storedSyncPrefs.QUEUED_FEEDS_ADDED.ifEmpty { "[]" })
        val removed = JSONArray(storedSyncPrefs.QUEUED_FEEDS_REMOVED.ifEmpty { "[]" })
        // Worked example: the fetch answers timestamp 1500 and nothing is queued, so 1500 is
        // stored. If an upload happens, its answer's timestamp replaces 1500; an answer without
        // one keeps 1500.
        var timestamp = changes.optLong("timestamp", 0L)
        if (added.length() > 0 || removed.length() > 0) timestamp = server.uploadSubscriptionChanges(added, removed).optLong("timestamp", timestamp)
        upsert(storedSyncPrefs) {
            it.QUEUED_FEEDS_ADDED = "[]"
            it.QUEUED_FEEDS_REMOVED = "[]"
            // The next getSubscriptionChanges asks only for changes after this timestamp.
            it.LAST_SUBSCRIPTION_SYNC_TIMESTAMP = timestamp
        }
        Logd(TAG, "syncSubscriptions: +${added.length()} -${removed.length()} timestamp $timestamp")
    }

    private suspend fun syncEpisodeActions(server: SyncServer) {
        // Queued local actions are uploaded before any download. The queue is cleared only after
        // uploadEpisodeActions returns, so a failed upload leaves them queued for the next run.
        val queued = JSONArray(storedSyncPrefs.QUEUED_EPISODE_ACTIONS.ifEmpty { "[]" })
        if (queued.length() > 0) {
            server.uploadEpisodeActions(queued)
            upsert(storedSyncPrefs) { it.QUEUED_EPISODE_ACTIONS = "[]" }
        }
        val response = server.getEpisodeActions(storedSyncPrefs.LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP)
        val actions = response.optJSONArray("actions") ?: JSONArray()
        // Objects that readFromJsonObject rejects (no podcast, no episode or an unknown action)
        // are dropped here.
        processEpisodeActions((0 until actions.length()).mapNotNull { EpisodeAction.readFromJsonObject(actions.getJSONObject(it)) })
        // When the answer has no timestamp, 0 is stored, so the next fetch asks for actions since
        // 0.
        val timestamp = response.optLong("timestamp", 0L)
        upsert(storedSyncPrefs) { it.LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP = timestamp }
    }

    /** Applies the newest PLAY action of each episode that has a timestamp. */
    private suspend fun processEpisodeActions(actions: List<EpisodeAction>) {
        // Only PLAY actions that carry a timestamp count. They are grouped by guid, or by media
        // URL when there is no guid, and the newest of each group is kept. For example, two
        // actions for one guid at 1000 and 2000 ms leave only the 2000 one.
        val newest = actions.filter { it.action == EpisodeAction.Action.PLAY && it.timestamp != null }
            .groupBy { it.guid ?: it.episode }.values.map { list -> list.maxBy { it.timestamp!! } }
        for (action in newest) {
            // The guid takes part in the lookup only when isValidGuid accepts it; otherwise the
            // media URL alone is used. Actions whose episode is not found are skipped.
            val episode = episodeByGuidOrUrl(if (isValidGuid(action.guid)) action.guid else null, action.episode, false) ?: continue
            // Local progress newer than the action wins.
            if (episode.lastPlayedTime > action.timestamp!!) continue
            // Applied inside upsert, so the changed episode is stored.
            val update = EpisodeProgressUpdate(action, EpisodeProgressReader(), Ref.LongRef())
            upsert(episode) { update(this, it) }
            Logd(TAG, "processEpisodeActions: $action")
        }
    }

    /**
     * A missing array gives an empty list.
     */
    private fun JSONObject.jsonArrayStrings(name: String): List<String> {
        val a = optJSONArray(name) ?: return listOf()
        return (0 until a.length()).map { a.getString(it) }
    }

    /** The sync server's web API: subscriptions per user and device, episode actions per user. */
    private class SyncServer(host: String, port: Int, private val username: String, private val password: String, private val deviceId: String) {
        private val base: String = run {
            val h = if (host.startsWith("http://") || host.startsWith("https://")) host.trimEnd('/') else "https://${host.trimEnd('/')}"
            if (port > 0) "$h:$port" else h
        }

        /**
         * since is the timestamp the server returned on the previous run, or 0 the first time. The
         * answer carries add, remove and timestamp.
         */
        fun getSubscriptionChanges(since: Long) = JSONObject(request("GET", "/api/2/subscriptions/$username/$deviceId.json?since=$since", null))

        fun uploadSubscriptionChanges(added: JSONArray, removed: JSONArray) =
            JSONObject(request("POST", "/api/2/subscriptions/$username/$deviceId.json", JSONObject().put("add", added).put("remove", removed).toString()))

        /**
         * Episode actions are fetched per user, not per device.
         */
        fun getEpisodeActions(since: Long) = JSONObject(request("GET", "/api/2/episodes/$username.json?since=$since", null))

        fun uploadEpisodeActions(actions: JSONArray) = JSONObject(request("POST", "/api/2/episodes/$username.json", actions.toString()))

        /**
         * Each call opens its own connection and sends Basic authentication built from
         * username:password. A body, when given, is sent as JSON. Any status outside 200..299
         * throws, which doWork turns into failure, and the connection is disconnected in every
         * case.
         */
        private fun request(method: String, path: String, body: String?): String {
            val conn = URL(base + path).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = method
                val auth = Base64.getEncoder().encodeToString("$username:$password".toByteArray())
                conn.setRequestProperty("Authorization", "Basic $auth")
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.outputStream.use { it.write(body.toByteArray()) }
                }
                val code = conn.responseCode
                if (code !in 200..299) throw IllegalStateException("Sync server answered $code for $method $path")
                // The whole answer is read and decoded as UTF-8.
                return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            } finally { conn.disconnect() }
        }
    }

    companion object {
        private const val TAG = "SyncService"

        /** A sync request that needs a network connection. */
        @get:JvmName("workRequestBuilder")
        val workRequest: OneTimeWorkRequest.Builder
            get() = OneTimeWorkRequest.Builder(SyncService::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())

        /**
         * Returns the same thing as workRequest: each access builds a new builder that requires a
         * connected network.
         */
        fun getWorkRequest(): OneTimeWorkRequest.Builder = workRequest

        /** A guid the server may match on: not empty and not the literal "null". */
        fun isValidGuid(guid: String?): Boolean = !guid.isNullOrBlank() && guid != "null"
    }
}
