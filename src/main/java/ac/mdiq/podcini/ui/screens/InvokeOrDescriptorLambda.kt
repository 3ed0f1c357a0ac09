/*
 * Kind 0 runs the wrapped function and drops its result; any other kind passes compactArray the
 * type parameter descriptors when the descriptor has a generated serializer, otherwise null.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray

class InvokeOrDescriptorLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0.toByte() -> { (value as () -> Any?).invoke(); Unit }
        else -> compactArray((value as PluginGeneratedSerialDescriptor).generatedSerializer?.typeParametersSerializers()?.map { it.descriptor })
    }
}
