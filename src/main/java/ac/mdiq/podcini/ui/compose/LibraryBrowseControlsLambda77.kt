/*
 * Dispatches on a byte tag to one of three unrelated callbacks, casting the untyped argument to
 * whatever that branch expects. An argument of the wrong type for the chosen tag throws
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.FOUR_DIGIT_OFFSET

/**
 * Shared function object; [classId] selects which body runs:
 * 0 marks a semantics node as a heading, 1 restores a [TextFieldScrollerPosition]
 * from a saved list, any other value appends a four-digit UTC offset to a format builder.
 */
class LibraryBrowseControlsLambda77(val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                (arg as SemanticsPropertyReceiver).heading()
                return Unit
            }
            1 -> {
                // Index 0 holds the initial Float offset and index 1 a Boolean choosing Vertical
                // when true, so [12.5f, false] restores a horizontal position at 12.5.
                val list = arg as List<*>
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val initial = list[0] as Float
                return TextFieldScrollerPosition(orientation, initial)
            }
            else -> {
                // Reached for every tag other than 0 and 1.
                val builder = arg as DateTimeFormatBuilder.WithDateTimeComponents
                builder.offset(FOUR_DIGIT_OFFSET)
                return Unit
            }
        }
    }
}
