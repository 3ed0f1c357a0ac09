/*
 * Callback whose behaviour kind picks. Kind 0 sets a Boolean state to false and returns Unit. Kind
 * 1 cuts the text field selection through its manager and returns true. Any other kind returns the
 * descriptor's generated child serializers, or an empty array when there are none.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class NetworkStorageAction(
    private val kind: Byte,
    private val target: Any,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            1.toByte() -> {
                (target as CoreTextFieldSemanticsModifierNode).manager.cut()
                true
            }
            else -> (target as PluginGeneratedSerialDescriptor).generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
        }
}
