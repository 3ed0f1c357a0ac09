/*
 * Holds two one-argument bodies chosen by classId. Case 0 writes the incoming String into the
 * captured text state, acting as a text field's change handler. Any other classId ignores the
 * argument and returns the decoder properties of the captured root descriptor.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function1

import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlRootDescriptor

// Shared implementation of several lambdas, selected by classId.
class SettingsComponentsLambda34(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val textState = captured as MutableState<String>
                textState.value = arg as String
                return Unit
            }
            else -> {
                val descriptor: XmlDescriptor = captured as XmlRootDescriptor
                return descriptor._decoderProperties
            }
        }
    }

}
