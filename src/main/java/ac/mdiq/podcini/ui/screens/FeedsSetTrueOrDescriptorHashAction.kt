/*
 * Either sets a Boolean MutableState to true, or, for any non-zero tag, returns a hash code for a
 * SerialDescriptorImpl.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl

internal class FeedsSetTrueOrDescriptorHashAction(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> (target as MutableState<Boolean>).value = true
            else -> {
                val descriptor = target as SerialDescriptorImpl
                // The hash is built from the descriptor together with its type parameter
                // descriptors, and it is returned boxed in place of Unit.
                return hashCodeImpl(descriptor, descriptor.typeParametersDescriptors)
            }
        }
        return Unit
    }
}
