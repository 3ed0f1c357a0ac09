/*
 * Runs one of three no-argument actions picked by classId, and casts captured to whatever that
 * case needs, so a mismatched id fails with a ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

/** Several no-argument lambdas in one class; [classId] picks which one runs. */
class EpisodeScreenLambda13(val captured: Any?, val classId: Byte) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (captured as Function0<*>).invoke()
                // Returning true reports the click as handled.
                return true
            }
            else -> return "Unexpected end of input: yet to parse " +
                    (captured as NumberSpanParserOperation<*>).whatThisExpects
        }
    }
}
