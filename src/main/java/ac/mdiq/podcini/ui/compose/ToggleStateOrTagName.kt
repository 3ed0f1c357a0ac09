/*
 * A toggle action and a lazy name supplier share one class; the declared Any return lets both
 * branches fit a single Function0 type.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

// classId 0 toggles the boolean state, otherwise returns the descriptor's tag name.
class ToggleStateOrTagName(val first: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when (this.classId.toInt()) {
        0 -> return run {
            (first as MutableState<Boolean>).value = !(first as MutableState<Boolean>).value
            Unit
        }
        else -> return ((first as XmlDescriptor).tagName).toString()
    }
    }
}
