/*
 * Serves two unrelated callbacks, chosen by classId. With 0 it hides the software keyboard on a
 * keyboard action and returns Unit. Any other value returns the decoder properties of the captured
 * XML list descriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor

class DoneActionOrDecoderProperties(private val target: Any?, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val captured = target
        // The argument is only cast, never read, so passing the wrong type for the chosen branch
        // throws a ClassCastException.
        when (classId.toInt()) {
            0 -> {
                val controller = captured as SoftwareKeyboardController?
                (arg as KeyboardActionScope)
                controller?.hide()
                return Unit
            }
            else -> {
                val descriptor = captured as XmlListDescriptor
                (arg as XmlDescriptor)
                return descriptor._decoderProperties
            }
        }
    }
}
