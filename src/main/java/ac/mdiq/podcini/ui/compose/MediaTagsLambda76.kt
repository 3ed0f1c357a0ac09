/*
 * Acts as a one-argument callback: id 0 stores the Boolean argument in a captured state, and any
 * other id copies a captured object serializer's annotations into the descriptor builder passed
 * in.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

// Shared lambda implementation; [id] selects which body runs on [captured].
class MediaTagsLambda76(val captured: Any?, val id: Byte) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        if (id.toInt() != 0) {
            val classSerialDescriptorBuilder = obj as ClassSerialDescriptorBuilder
            classSerialDescriptorBuilder.annotations = (captured as ObjectSerializer<*>)._annotations
            return Unit
        }
        val mutableState = captured as MutableState<Boolean>
        // A null or non-Boolean argument makes the cast throw.
        mutableState.value = obj as Boolean
        return Unit
    }
}
