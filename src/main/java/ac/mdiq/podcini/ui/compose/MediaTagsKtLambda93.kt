/*
 * A no-argument callback chosen by classId. 0 clears a captured Boolean state and 1 sets it. Any
 * other value builds a description naming the map key of the captured XML decoder's tag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import nl.adaptivity.xmlutil.serialization.XmlDecoderBase

class MediaTagsKtLambda93(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val descriptor = captured as XmlDecoderBase.MapDecoderBase
                // The text is built fresh on each call from the descriptor's current tag name,
                // using its string form.
                return "Map key of ${descriptor.xmlDescriptor.tagName}"
            }
        }
    }
}
