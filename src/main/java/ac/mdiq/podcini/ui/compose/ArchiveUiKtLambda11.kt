/*
 * Picks one of two one-argument callbacks by classId: 0 marks a semantics receiver as a heading,
 * and any other value adds a four-digit UTC offset to a date-time format builder.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormatBuilder

class ArchiveUiKtLambda11(val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.heading()
            }
            else -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.offset(UtcOffset.Formats.FOUR_DIGITS)
            }
        }
        // Both branches return Unit, so callers get no value back.
        return Unit
    }
}
