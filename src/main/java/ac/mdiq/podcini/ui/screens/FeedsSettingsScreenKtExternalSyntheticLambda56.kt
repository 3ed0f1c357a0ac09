/*
 * Runs one of three no-argument callbacks, chosen by classId: id 0 sets a Boolean state to true
 * and id 1 sets it to false, both returning Unit. Any other id returns the hash code that
 * hashCodeImpl computes for a serial descriptor.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda56(
    val state: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (state as MutableState<Boolean>).value = true
                Unit
            }
            1.toByte() -> {
                (state as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val descriptor = state as PluginGeneratedSerialDescriptor
                // typeParameterDescriptors is cast to Array<SerialDescriptor> to match
                // hashCodeImpl's parameter. The same descriptor is both the receiver and the owner
                // of that array.
                descriptor.hashCodeImpl(descriptor.typeParameterDescriptors as Array<SerialDescriptor>)
            }
        }
    }
}
