/*
 * Runs one of two actions chosen by classId and returns the result. With 0 it clears a Boolean
 * state, calls the given click callback and returns Unit. Any other value makes it read a serial
 * descriptor under a Json instance and return a map from every alternative name given by
 * @JsonNames to its element index. Building that map fails if two elements claim the same name.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecodingException
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.formatDecodingException
import kotlinx.serialization.json.internal.namingStrategy

internal class ArchiveUiLambda59(private val first: Any, private val second: Any, private val classId: Byte): () -> Any {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                val onClick = first as () -> Unit
                val showFilterDialog = second as MutableState<Boolean>
                showFilterDialog.value = false
                onClick()
                return Unit
            }
            else -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                // The lambda runs at once below. Its LinkedHashMap keeps insertion order, so names
                // follow element order. Through singleOrNull, an element with no @JsonNames
                // annotation, or with more than one, adds nothing.
                val builder = {
                    val result = LinkedHashMap<String, Int>()
                    descriptor.namingStrategy(json)
                    val elementsCount: Int = descriptor.elementsCount
                    for (i in 0 until elementsCount) {
                        // Map every alternative name from @JsonNames to its element index, rejecting duplicates
                        descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // For example, if elements 0 and 2 both list "id", the pass over
                            // element 0 stores "id" to 0. The pass over element 2 then throws,
                            // naming both elements.
                            if (result.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + entity + " " +
                                        descriptor.getElementName(i) + " is already one of the names for " +
                                        entity + " " + descriptor.getElementName(result.getValue(name)) + " in " + descriptor
                                throw JsonDecodingException(formatDecodingException(-1, message, null, null, null))
                            }
                            // Only the alternative names are stored here, and each element's own
                            // serial name is not added to the map.
                            result[name] = i
                        }
                    }
                    if (result.isEmpty()) emptyMap<String, Int>() else result
                }
                // When no element declares any alternative name, the builder returns emptyMap in
                // place of its own LinkedHashMap.
                return builder()
            }
        }
    }
}
