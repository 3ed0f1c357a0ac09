/*
 * Runs one of three no-argument callbacks, chosen by classId. Ids 0 and 1 set a Boolean state to
 * false and to true and return Unit. Any other id returns compactArray applied to the descriptors
 * of the generated serializer's type-parameter serializers when the PluginGeneratedSerialDescriptor
 * has a generated serializer, or to null when it has none.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda55(
    val state: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (state as MutableState<Boolean>).value = false
                Unit
            }
            1.toByte() -> {
                (state as MutableState<Boolean>).value = true
                Unit
            }
            else -> (state as PluginGeneratedSerialDescriptor).generatedSerializer
                ?.typeParametersSerializers()?.map { it.descriptor }.compactArray()
        }
    }
}
