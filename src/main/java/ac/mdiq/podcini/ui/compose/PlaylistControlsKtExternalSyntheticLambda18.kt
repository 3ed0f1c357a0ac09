/*
 * Acts as a zero-argument function whose branch is picked by classId: 0 runs a callback guarded by
 * a boolean state, and any other value builds the child descriptors of an XML map descriptor from
 * a codec config. The captured values must match the casts of the chosen branch, or invoke throws
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor

class PlaylistControlsKtExternalSyntheticLambda18(
    private val value0: Any,
    private val value1: Any,
    private val classId: Byte
) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                var callback = value0 as () -> Unit
                var flagState = value1 as MutableState<Boolean>
                // The callback runs only while the flag is false; a true flag makes the call do
                // nothing.
                if (!flagState.value) {
                    callback()
                }
                return Unit
            }
            else -> {
                var config = value0 as XML.XmlCodecConfig
                var descriptor = value1 as XmlMapDescriptor
                return XmlMapDescriptor.ChildDescs(config, descriptor)
            }
        }
    }
}
