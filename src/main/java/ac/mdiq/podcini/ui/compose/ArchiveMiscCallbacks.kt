/*
 * Runs one of three unrelated one-argument callbacks, chosen by classId: it marks a semantics node
 * as a heading, builds a delete-to-next-word-break edit for a text field, or adds a seconds field
 * to a UTC offset format.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

/**
 * The argument must have the type that the chosen branch casts to, or the cast throws
 * ClassCastException.
 */
class ArchiveMiscCallbacks(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0.toByte() -> (p1 as SemanticsPropertyReceiver).heading()
            1.toByte() -> {
                val preparedSelection = p1 as TextFieldPreparedSelection
                // Delete from the cursor to the next word break.
                val text = preparedSelection.annotatedString.text
                var cursor = preparedSelection.selection.end
                val firstBreak = text.findFollowingBreak(cursor)
                // The edit removes nothing before the cursor and everything from the cursor up to
                // the break after it, so a cursor at 4 and a break at 9 delete 5 characters; when
                // the break is -1 the result is null.
                if (firstBreak != -1) DeleteSurroundingTextCommand(0, firstBreak - preparedSelection.selection.end) else null
            }
            else -> {
                val formatBuilder = p1 as DateTimeFormatBuilder.WithUtcOffset
                // The colon is appended before the seconds field, so the separator comes first in
                // the format.
                formatBuilder.char(':')
                formatBuilder.offsetSecondsOfMinute()
            }
        }
    }
}
