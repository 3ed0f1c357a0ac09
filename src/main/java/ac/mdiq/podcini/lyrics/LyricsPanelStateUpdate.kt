/*
 * Updates state chosen by classId. With 0 it replaces a String state. With 1 it writes new text
 * into the query of an EpisodeFilterDraft state. With any other id it copies an ObjectSerializer's
 * annotations onto a descriptor builder.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

class LyricsPanelStateUpdate(private val target: Any?, private val classId: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableState<String>
                state.value = value as String
            }
            1 -> {
                val draftState = target as MutableState<EpisodeFilterDraft>
                val newText = value as String
                // copy builds a new draft value, so draftState observers see the change while the
                // other draft fields stay as they were.
                draftState.value = draftState.value.copy(query = newText)
            }
            else -> {
                val serializer = target as ObjectSerializer<*>
                val builder = value as ClassSerialDescriptorBuilder
                builder.annotations = serializer._annotations
            }
        }
    }
}
