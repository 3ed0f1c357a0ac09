/*
 * Implements several one-argument mappings behind a single Function1 keyed by a byte. Each branch
 * casts the untyped input to the type it needs, so an input of the wrong type throws
 * ClassCastException.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.text.style.TextDirection
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

/**
 * Maps a value depending on [kind]: a regex match to its text, a date-time format builder
 * to the "yyyy-MM-dd HH:mm:ss" layout, or an int to a [TextDirection].
 */
class LyricsValueMapper(private val kind: Byte) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        when (kind.toInt()) {
            0 -> return (input as MatchResult).value
            1 -> {
                // Kind 1 mutates the builder it is given instead of returning a format. The calls
                // must stay in this order because each one appends the next field or separator to
                // the layout.
                val builder = input as DateTimeFormatBuilder.WithDateTime
                val padding: Padding = Padding.ZERO
                builder.year(padding)
                builder.char('-')
                builder.monthNumber(padding)
                builder.char('-')
                builder.day(padding)
                builder.char(' ')
                builder.hour(padding)
                builder.char(':')
                builder.minute(padding)
                builder.char(':')
                builder.second(padding)
                // Unit is returned because this branch works only by changing the builder.
                return Unit
            }
            else -> return TextDirection(input as Int)
        }
    }
}
