/*
 * Puts two functions behind one Function1, picked by classId. Id 0 maps a LyricWord to its text,
 * and any other id adds an offset pattern to a UTC-offset format builder.
 */
package ac.mdiq.podcini.lyrics

import kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset
import kotlinx.datetime.format.optional

// classId selects which of the bundled lambda bodies this instance runs
class LyricsLambda3(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            (0).toByte() -> return invoke(p1 as LyricWord)
            else -> {
                invoke(p1 as WithUtcOffset)
                return Unit
            }
        }
    }

    operator fun invoke(w: LyricWord): String = w.text
    operator fun invoke(t: WithUtcOffset) {
        // Formatting prints "Z" when both hours and minutes are zero, and otherwise prints hours,
        // a colon, then minutes, so an offset of +05:30 appears in full.
        t.optional("Z") {
            offsetHours()
            chars(":")
            offsetMinutesOfHour()
        }
    }
}
