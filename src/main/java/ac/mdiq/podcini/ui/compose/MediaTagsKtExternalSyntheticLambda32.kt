/*
 * Picks one of three bodies by classId. Selector 0 clears a nullable state to null. Selector 1
 * sets a boolean state to true. Any other selector returns the descriptor's hash, computed over
 * its type-parameter descriptors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl

// Several lambda bodies merged into one class; classId selects the body to run.
class MediaTagsKtExternalSyntheticLambda32(private val value: Any, private val classId: Byte) : () -> Any? {
    /**
     * Each branch casts the captured value, so the caller must pair each classId with a value of
     * the matching type.
     */
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (value as MutableState<Any?>).value = null
                return Unit
            }
            1 -> {
                (value as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return (value as SerialDescriptorImpl).let { it.hashCodeImpl(it.typeParametersDescriptors) }
        }
    }
}
