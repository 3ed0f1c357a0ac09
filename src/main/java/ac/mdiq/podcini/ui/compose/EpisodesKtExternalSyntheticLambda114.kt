/*
 * A one-argument function whose branch is picked by classId: 0 writes the Boolean argument into a
 * captured MutableState, and any other tag returns the captured XmlContextualDescriptor's
 * _decoderProperties.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import nl.adaptivity.xmlutil.serialization.structure.XmlContextualDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

class EpisodesKtExternalSyntheticLambda114(private val captured: Any?, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                (captured as MutableState<Boolean>).value = p1 as Boolean
                return Unit
            }
            else -> {
                // The argument is only cast here, and its value is otherwise ignored.
                p1 as XmlDescriptor
                return (captured as XmlContextualDescriptor)._decoderProperties
            }
        }
    }
}
