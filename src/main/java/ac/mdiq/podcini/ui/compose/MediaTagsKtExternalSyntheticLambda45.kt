/*
 * Function object whose invoke branches on classId. One branch moves a tag path held in a String
 * state up one level, one sets a Boolean state to true, and the last builds a descriptor array
 * from a plugin-generated serial descriptor.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.encodeTagSegments

import androidx.compose.runtime.MutableState

import kotlin.collections.dropLast
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray

internal class MediaTagsKtExternalSyntheticLambda45(
    private val target: Any?,
    private val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                // Go up one tag level; the root path "Tags" is stored as an empty field.
                val field = target as MutableState<String>
                // A value that decodes to null counts as no segments, and dropLast(1) on an empty
                // list returns an empty list instead of failing.
                val parent = (field.value.decodeTagSegments() ?: emptyList()).dropLast(1).encodeTagSegments()
                field.value = if (parent != "Tags") parent else ""
                Unit
            }
            1 -> { (target as MutableState<Boolean>).value = true; Unit }
            else -> {
                var list: ArrayList<SerialDescriptor>? = null
                // The list stays null unless the descriptor has a generated serializer; in that
                // case the descriptors of its type parameter serializers go to compactArray.
                val serializer = (target as PluginGeneratedSerialDescriptor).generatedSerializer
                if (serializer != null) {
                    val params = serializer.typeParametersSerializers()
                    list = ArrayList(params.size)
                    for (p in params) list.add(p.descriptor)
                }
                list.compactArray()
            }
        }
    }
}
