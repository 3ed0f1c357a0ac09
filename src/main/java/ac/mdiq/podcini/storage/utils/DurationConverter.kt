/*
 * Formats play positions and durations (milliseconds unless said otherwise) for display:
 * durationStringFull always shows hours, minutes and seconds (01:02:03), durationStringAdapt leaves
 * the hours out below one hour (02:03), and durationStringShort shows only hours and minutes
 * joined by a given separator (1:02), as for totals of time spent.
 */
package ac.mdiq.podcini.storage.utils

import java.util.Locale

private const val HOUR_MS = 3_600_000L
private const val MINUTE_MS = 60_000L

/** HH:MM:SS of a duration in milliseconds; a negative duration counts as 0. */
fun durationStringFull(duration: Int): String {
    val ms = duration.coerceAtLeast(0).toLong()
    return String.format(Locale.US, "%02d:%02d:%02d", ms / HOUR_MS, ms % HOUR_MS / MINUTE_MS, ms % MINUTE_MS / 1000)
}

@JvmName("durationStringFullOf")
fun Int.durationStringFull(): String = durationStringFull(this)

/** MM:SS below one hour, else H:MM:SS, of a duration in milliseconds. */
fun durationStringAdapt(duration: Int): String {
    val ms = duration.coerceAtLeast(0).toLong()
    val minutesSeconds = String.format(Locale.US, "%02d:%02d", ms % HOUR_MS / MINUTE_MS, ms % MINUTE_MS / 1000)
    return if (ms < HOUR_MS) minutesSeconds else "${ms / HOUR_MS}:$minutesSeconds"
}

@JvmName("durationStringAdaptOf")
fun Int.durationStringAdapt(): String = durationStringAdapt(this)

/**
 * Hours and minutes joined by separator (1:05 for 65 minutes). inMillis tells whether the value
 * is in milliseconds; otherwise it is in seconds.
 */
fun Long.durationStringShort(separator: String, inMillis: Boolean): String {
    val ms = (if (inMillis) this else this * 1000).coerceAtLeast(0)
    return String.format(Locale.US, "%d%s%02d", ms / HOUR_MS, separator, ms % HOUR_MS / MINUTE_MS)
}
