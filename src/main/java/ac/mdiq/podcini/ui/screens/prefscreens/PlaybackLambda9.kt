/*
 * Zero-argument callback that, for classId 0, sets a Boolean MutableState to true, and otherwise
 * returns an XmlCompositeDescriptor's tag name as a string.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlCompositeDescriptor

class PlaybackLambda9(private val target: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke() : Any? = when(classId) {
        0.toByte() -> {
            (target as MutableState<Boolean>).value = true
            Unit
        }

        else -> { (target as XmlCompositeDescriptor).tagName.toString() }

    }
}
