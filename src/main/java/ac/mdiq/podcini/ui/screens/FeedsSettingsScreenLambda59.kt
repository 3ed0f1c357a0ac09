/*
 * Zero-argument callback whose branch is fixed by classId: 0 sets the Boolean state in receiver to
 * false, 1 returns the nestedCoroutineScope of a NestedScrollNode, and any other value returns a
 * hash of a PluginGeneratedSerialDescriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

class FeedsSettingsScreenLambda59(val receiver: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (receiver as MutableState<Boolean>).value = false
                return Unit
            }
            1.toByte() -> return (receiver as NestedScrollNode).nestedCoroutineScope
            else -> {
                val descriptor = receiver as PluginGeneratedSerialDescriptor
                // The hash covers the descriptor together with its type parameter descriptors, so
                // the result differs when those differ.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors)
            }
        }
    }
}
