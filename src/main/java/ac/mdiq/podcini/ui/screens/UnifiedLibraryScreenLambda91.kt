/*
 * Case 0 sets a boolean state to false. Any other case treats captured as a feed URL and appends it to
 * the queued-added list in syncPrefs. It drops a matching URL from the queued-removed list and
 * writes both lists back to the stored row they were read from in a single upsertBlk call. It then runs the sync service starter. Both
 * lists are stored as JSON array strings (empty until first written), which are parsed and re-serialised on each call.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.storedSyncPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.sync.queue.SynchronizationQueueSink
import ac.mdiq.podcini.utils.Logs
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONException

class UnifiedLibraryScreenLambda91(
    private val captured: Any?,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val feedUrl: String = captured as String
                // Queue the feed as added and drop it from the pending removals
                try {
                    // If either list fails to parse, the outer catch skips the whole update, but
                    // the service starter below still runs. The lists are read from the stored row, so
                    // a write just before this one (an OPML import queues feeds one after another) is kept.
                    val prefs = storedSyncPrefs
                    val added = JSONArray(prefs.QUEUED_FEEDS_ADDED.ifEmpty { "[]" })
                    added.put(feedUrl)
                    val removed = JSONArray(prefs.QUEUED_FEEDS_REMOVED.ifEmpty { "[]" })

                    // Returns the index of the first string element equal to keyValue. It returns
                    // -1 when nothing matches or a JSONException ends the scan. For example,
                    // ["a","b"] searched for "b" gives 1.
                    fun jsonArrayFindObject(array: JSONArray, keyAttr: String, keyValue: String) : Int {
                        try {
                            for (i in 0 until array.length()) {
                                val element = array.getString(i)
                                val key = element?:""
                                if (key == keyValue) return i
                            }
                        } catch (e: JSONException) { Logs("SynchronizationQueueStorage", "", e) }
                        return -1
                    }

                    val pos = jsonArrayFindObject(removed, "url", feedUrl)
                    // When the URL is absent, pos is -1, and JSONArray.remove leaves the array
                    // unchanged.
                    removed.remove(pos)
                    prefs.upsertBlk {
                        it.QUEUED_FEEDS_ADDED = added.toString()
                        it.QUEUED_FEEDS_REMOVED = removed.toString()
                    }
                } catch (e: JSONException) { Logs("SynchronizationQueueStorage", "", e) }
                SynchronizationQueueSink.serviceStarterImpl.invoke()
                Unit
            }
        }
    }
}
