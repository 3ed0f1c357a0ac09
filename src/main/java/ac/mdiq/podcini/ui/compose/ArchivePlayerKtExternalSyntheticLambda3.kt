/*
 * A no-argument function whose classId picks an action on the captured value. It can clear a
 * Boolean state, read a rectangle's top-left corner, or build a message naming what the parser
 * still expects.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

public class ArchivePlayerKtExternalSyntheticLambda3(
    @JvmField public val captured: Any?,
    @JvmField public val classId: Byte
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            1 -> (captured as IntRect).topLeft
            else -> "Unexpected end of input: yet to parse " + (captured as NumberSpanParserOperation).whatThisExpects
        }
    }
}
