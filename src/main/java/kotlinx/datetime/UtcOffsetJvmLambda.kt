/*
 * One function object runs one of two bodies chosen by classId: 0 builds an offset formatter, and
 * any other value clears episodeForInfo.
 */
package kotlinx.datetime

import ac.mdiq.podcini.ui.compose.episodeForInfo
import java.time.format.DateTimeFormatterBuilder

// Shared lambda; classId selects which body runs.
class UtcOffsetJvmLambda(@JvmField val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when(classId) {
        0.toByte() -> {
            // A zero offset is written as Z, and parsing ignores letter case.
            DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffset("+HHmmss", "Z")
                .toFormatter()
        }
        else -> {
            episodeForInfo = null
            Unit
        }
    }
}
