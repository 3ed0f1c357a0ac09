/*
 * A toggle and a message builder share one Function0<Any>, and classId picks which of the two
 * runs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.XmlDecoderBase

// classId 0 toggles the boolean state, otherwise describes the map key of the decoder.
class ToggleStateOrMapKeyMessage(val first: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when (this.classId.toInt()) {
        // A true state becomes false and a false one becomes true; the branch returns Unit.
        0 -> return run {
            (first as MutableState<Boolean>).value = !(first as MutableState<Boolean>).value
            Unit
        }
        else -> return "Map key of ${(first as XmlDecoderBase.MapDecoderBase).xmlDescriptor.tagName}"
    }
    }
}
