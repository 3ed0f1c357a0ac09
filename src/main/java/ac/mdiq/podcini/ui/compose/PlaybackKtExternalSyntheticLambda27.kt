/*
 * A one-argument callback that picks its job by kind. Kinds 0 and 1 write the incoming Boolean or
 * String into a mutable state and return Unit. Any other kind ignores the argument and returns the
 * decoder properties of an inline XML descriptor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlInlineDescriptor

class PlaybackKtExternalSyntheticLambda27(private val target: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = value as Boolean
                return Unit
            }
            1 -> {
                val state = target as MutableState<String>
                state.value = value as String
                return Unit
            }
            else -> {
                val descriptor: XmlDescriptor = target as XmlInlineDescriptor
                return descriptor._decoderProperties
            }
        }
    }
}
