/*
 * App logging: Logd (debug), Loge (error), Logt (timing/trace) and Logs (error kept for the session).
 * Every call goes to android.util.Log; Loge and Logs also record the message in sessionLogsFlow,
 * the session's log lines the logs screen shows.
 */
package ac.mdiq.podcini.utils

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

/** The error lines logged in this session, newest last. */
val sessionLogsFlow = MutableStateFlow<List<String>>(emptyList())

private fun record(tag: String, msg: String, e: Throwable?) {
    val line = "$tag: $msg" + (e?.let { " (${it.javaClass.simpleName}: ${it.message})" } ?: "")
    sessionLogsFlow.value = sessionLogsFlow.value + line
}

fun Logd(tag: String, msg: String) {
    Log.d(tag, msg)
}

fun Loge(tag: String, msg: String, e: Throwable? = null) {
    Log.e(tag, msg, e)
    record(tag, msg, e)
}

fun Logt(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun Logs(tag: String, msg: String, e: Throwable? = null) {
    Log.w(tag, msg, e)
    record(tag, msg, e)
}
