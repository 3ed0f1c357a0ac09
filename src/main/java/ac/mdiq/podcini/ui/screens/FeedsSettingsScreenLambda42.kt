/*
 * Zero-argument callback whose action is picked by classId: 0 sets the Boolean state held in
 * receiver to true and returns Unit, and any other value returns a hash of receiver as a
 * SerialDescriptorImpl, computed over its type parameter descriptors.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

class FeedsSettingsScreenLambda42(val receiver: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (receiver as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val descriptor = receiver as SerialDescriptorImpl
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeParametersDescriptors)
            }
        }
    }
}
