/*
 * Holds a no-argument function object whose classId chooses between loading the stored
 * previous-button setting and building an XmlTypeDescriptor. The first branch parses
 * hardwarePreviousButton from the AppPrefs, stores the number in the shared int state and then
 * sets the boolean state to true. The second branch passes its three captured values straight to
 * the XmlTypeDescriptor constructor.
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

// Several merged lambda bodies; classId selects which one runs.
class PlaybackExternalSyntheticLambda25(
    private val captured0: Any,
    private val captured1: Any,
    private val captured2: Any?,
    private val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured0 as State<*>
                val mutableIntState = captured1 as MutableIntState
                @Suppress("UNCHECKED_CAST")
                val mutableState = captured2 as MutableState<Boolean>
                // toIntOrNull gives null for text that is not a valid Int: "85" gives 85, while
                // "abc" or a number too large for Int gives null.
                val numIntOrNull = (state.value as AppPrefs).hardwarePreviousButton.toIntOrNull()
                // Falls back to key code 89 when the stored value is not a number
                mutableIntState.intValue = numIntOrNull ?: 89
                // The int state is written before the flag, so code that reacts to the flag
                // already sees the loaded value.
                mutableState.value = true
                return Unit
            }
            else -> {
                val xmlConfig = captured0 as XmlConfig
                val serialDescriptor = captured1 as SerialDescriptor
                // captured2 may be null, and a null namespace is passed on to the constructor
                // unchanged.
                val namespaceImpl = captured2 as XmlEvent.NamespaceImpl?
                return XmlTypeDescriptor(xmlConfig, serialDescriptor, namespaceImpl)
            }
        }
    }
}
