/*
 * Runs one of two no-argument callbacks over two captured values, chosen by classId. Id 0 applies
 * a setting on the IO scope and closes its dialog. Any other id builds a lookup from alternative
 * JSON names to element indices for a serial descriptor under a given Json configuration, and
 * rejects any name that is claimed twice.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecodingException
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.formatDecodingException
import kotlinx.serialization.json.internal.namingStrategy

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda72(
    val state: Any?,
    val item: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val setting = state as MutableState<*>
                val showDialog = item as MutableState<Boolean>
                // The setting's value is read when the IO block runs, not at this point. The
                // dialog flag is cleared right away, without waiting for the write to finish.
                runOnIOScope { applyFeedSetting(setting.value) }
                showDialog.value = false
                Unit
            }
            else -> {
                val descriptor = state as SerialDescriptor
                val json = item as Json
                // Maps every alternative @JsonNames name to its element index
                val map = LinkedHashMap<String, Int>()
                descriptor.namingStrategy(json)
                for (i in 0 until descriptor.elementsCount) {
                    // Only elements with exactly one JsonNames annotation contribute. singleOrNull
                    // returns null both when there is none and when there are several, so such
                    // elements are skipped.
                    val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                    if (names != null) {
                        for (name in names.names) {
                            // The entity word only shapes the error text: enum descriptors say
                            // "enum value", and all other descriptors say "property".
                            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name that is already mapped throws a JsonDecodingException naming
                            // both elements, whether it came from another element or repeats
                            // within the same element's list. For example, element 2 reusing a
                            // name already taken by element 0 fails.
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + entity + " " +
                                    descriptor.getElementName(i) + " is already one of the names for " + entity + " " +
                                    descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                                throw JsonDecodingException(formatDecodingException(-1, message, null, null, null))
                            }
                            map[name] = i
                        }
                    }
                }
                // When no element has alternative names, the shared empty map is returned instead
                // of the LinkedHashMap. Otherwise entries follow element order, then name order.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
