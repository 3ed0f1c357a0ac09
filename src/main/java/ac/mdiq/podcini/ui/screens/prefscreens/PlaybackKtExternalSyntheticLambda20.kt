/*
 * Runs one of two no-argument bodies. Branch 0 loads the stored hardware forward-button code into
 * an int state and then sets a Boolean state to true. Any other classId builds an
 * XmlTypeDescriptor from a config, a serial descriptor and a namespace, all cast from the three
 * held values.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor

// classId selects which of the merged lambda bodies runs on the captured values
class PlaybackKtExternalSyntheticLambda20(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    classId: Byte
) : () -> Any {
    @JvmField val classId: Byte = classId

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val state = first as State<*>
                val intState = second as MutableIntState
                val showState = third as MutableState<Boolean>
                // toIntOrNull returns null for an empty or non-numeric string, so "abc" yields 90
                // while "87" yields 87.
                val buttonCode = (state.value as AppPrefs).hardwareForwardButton.toIntOrNull()
                intState.intValue = buttonCode ?: 90
                // showState becomes true only after intState already holds the code.
                showState.value = true
                return Unit
            }
            else -> {
                val config = first as XmlConfig
                val descriptor = second as SerialDescriptor
                val namespace = third as XmlEvent.NamespaceImpl
                // Each call constructs a new descriptor; nothing is cached here.
                return XmlTypeDescriptor(config, descriptor, namespace)
            }
        }
    }
}
