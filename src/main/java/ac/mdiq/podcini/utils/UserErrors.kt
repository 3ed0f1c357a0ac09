/*
 * The user's notices: the history every reported UserError lands in (kept in notifications.json in
 * the app's no-backup dir), the pending ones waiting to interrupt the user, and when each notice last
 * interrupted. Every change goes through submit(), which runs the changes one at a time and then
 * saves the history. retainedNotices() bounds the history by age and count.
 */
package ac.mdiq.podcini.utils

import android.util.AtomicFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap

/** Notices older than this leave the history. */
const val NOTICE_RETENTION_MILLIS = 30L * 24 * 60 * 60 * 1000

/** The history keeps at most this many notices. */
const val NOTICE_MAX_COUNT = 100

/** [notices] newest first, without those older than the retention time at [now], at most [NOTICE_MAX_COUNT]. */
fun retainedNotices(now: Long, notices: List<UserNotice>): List<UserNotice> =
    notices.filter { now - it.time <= NOTICE_RETENTION_MILLIS }.sortedByDescending { it.time }.take(NOTICE_MAX_COUNT)

object UserErrors {
    private const val TAG = "UserErrors"

    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = ListSerializer(UserNotice.serializer())
    private val file: AtomicFile by lazy { UserErrorsFactory(0).invoke() as AtomicFile }

    /** Changes run one after another on this scope, in the order submitted. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    val mutableHistory: MutableStateFlow<List<UserNotice>> by lazy { MutableStateFlow(load()) }
    val history: StateFlow<List<UserNotice>> get() = mutableHistory.asStateFlow()

    val mutablePending = MutableStateFlow<List<UserNotice>>(emptyList())
    val pending: StateFlow<List<UserNotice>> = mutablePending.asStateFlow()

    /** When each notice (by id) last interrupted the user. */
    val lastInterruption: MutableMap<String, Long> = ConcurrentHashMap()

    /** Runs [action] after the changes submitted before it, then saves the history. */
    fun submit(action: Runnable) {
        scope.launch {
            try {
                action.run()
                save(mutableHistory.value)
            } catch (e: Exception) {
                Loge(TAG, "notice update failed", e)
            }
        }
    }

    /** Replaces the history with [update] of it; pending notices no longer in it are dropped. */
    fun submit(update: (List<UserNotice>) -> List<UserNotice>) = submit(Runnable {
        val updated = update(mutableHistory.value)
        mutableHistory.value = updated
        val ids = updated.map { it.id }.toSet()
        mutablePending.value = mutablePending.value.filter { it.id in ids }
        lastInterruption.keys.retainAll(ids)
    })

    /** Empties the history, the pending notices and the interruption times. */
    fun clear() = submit(ClearNotices(0))

    /** The history with every notice marked read, for submit { markAllRead() }. */
    fun markAllRead(): List<UserNotice> = mutableHistory.value.map { if (it.read) it else it.copy(read = true) }

    private fun load(): List<UserNotice> = try {
        if (!file.baseFile.exists()) emptyList()
        else retainedNotices(System.currentTimeMillis(), json.decodeFromString(serializer, String(file.readFully(), Charsets.UTF_8)))
    } catch (e: Exception) {
        Loge(TAG, "notices could not be read", e)
        emptyList()
    }

    private fun save(notices: List<UserNotice>) {
        val out = file.startWrite()
        try {
            out.write(json.encodeToString(serializer, notices).toByteArray(Charsets.UTF_8))
            file.finishWrite(out)
        } catch (e: Exception) {
            file.failWrite(out)
            Loge(TAG, "notices could not be saved", e)
        }
    }
}
