/*
 * Runs one of three actions, chosen by classId. Values 0 and 1 set a Boolean MutableState to true
 * and return Unit. Any other value returns an array built from a PluginGeneratedSerialDescriptor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import java.util.ArrayList
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray

class MediaTagsKtExternalSyntheticLambda26(val target: Any?, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                // When generatedSerializer is set, compactArray receives the descriptors of its
                // type parameter serializers; otherwise it is called on null.
                val descriptor = target as PluginGeneratedSerialDescriptor
                return descriptor.generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }
                    .compactArray()
            }
        }
    }
}
