package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

internal class MediaTagsLambda87(private val captured: Any?, val classId: Byte) : () -> Any {

    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                with(captured as PluginGeneratedSerialDescriptor) {
                    return this.hashCodeImpl(typeParameterDescriptors)
                }
            }
        }
    }
}
