/*
 * Timing of a user journey (opening a screen, scrolling a list to its first page): a trace section
 * from creation to finish, with marks logged on the way. performanceCounter() puts a count on the
 * system trace.
 */
package ac.mdiq.podcini.utils

import android.os.SystemClock
import android.os.Trace

/** Sets the trace counter [name] to [value]. */
fun performanceCounter(value: Int, name: String) {
    Trace.setCounter("Podcini.$name", value.toLong())
}

class PerformanceJourney(val name: String) {
    private val cookie = name.hashCode()
    private val start = SystemClock.elapsedRealtime()

    /** True until the journey is finished. */
    @Volatile var active: Boolean = true
        private set

    init {
        Trace.beginAsyncSection("Podcini.journey.$name", cookie)
    }

    /** Logs [label] with [detail] and the time since the start. */
    fun mark(label: String, detail: String) {
        if (!active) return
        Logt(TAG, "$name $label after ${SystemClock.elapsedRealtime() - start} ms: $detail")
    }

    /** Marks the journey cancelled for [reason] and finishes it. */
    fun markCancelled(reason: String) {
        mark("CANCELLED", reason)
        finish()
    }

    /** Ends the journey's trace section and logs its length; later calls do nothing. */
    @Synchronized
    fun finish() {
        if (!active) return
        active = false
        Trace.endAsyncSection("Podcini.journey.$name", cookie)
        Logt(TAG, "$name took ${SystemClock.elapsedRealtime() - start} ms")
    }

    /** Finishes the journey. */
    fun close() = finish()

    companion object {
        private const val TAG = "PerformanceJourney"
    }
}
