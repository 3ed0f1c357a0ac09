/*
 * Runs one of several no-argument actions on a stored receiver, with the receiver's type and the
 * action picked by classId.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

private class MediaTagActions(
    @JvmField
    val receiver: Any,
    @JvmField
    val classId: Byte,
) : Function0<Any> {
    override fun invoke(): Any {
        // The branch must match the receiver's real type: for example, classId 0 with a
        // non-MutableState receiver fails with ClassCastException instead of falling through.
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as MutableState<Boolean?>).value = true
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as () -> Unit)()
                return Unit
            }

            2 -> {
                val scope = receiver as TextLinkScope
                val value: TextLayoutResult? = scope.textLayoutResult
                // A missing layout result makes the right side null, so the result is false rather
                // than an exception.
                return scope.text == value?.layoutInput?.text
            }

            else -> return "Unexpected end of input: yet to parse ${(receiver as NumberSpanParserOperation).whatThisExpects}"
        }
    }
}
