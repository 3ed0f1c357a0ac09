/*
 * classId 0 marks a semantics node as a heading for accessibility services. Any other classId
 * formats one byte as two lowercase hex digits.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import java.util.Arrays

class HeadingOrHexFormatLambda(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            else -> {
                // %02x pads to two digits, so byte 10 gives "0a" and byte -1 gives "ff".
                String.format("%02x", *Arrays.copyOf(arrayOf<Any?>(p1 as Byte), 1))
            }
        }
    }
}
