/*
 * Acts as a zero-argument factory whose branch is picked by classId: 0 creates a string state
 * seeded from a play queue's rule text, and any other value asks an XML config's policy for the
 * initial child reorder map of a type descriptor.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.mutableStateOf
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor

class PlaylistControlsKtExternalSyntheticLambda2(
    private val value0: Any?,
    private val value1: Any?,
    private val classId: Byte
) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                // The first queue is used whenever it is non-null, even if its rule text is null.
                // The second queue is tried only when the first is null. The state starts as an
                // empty string when the chosen text is missing.
                var playlist = value0 as PlayQueue?
                var episodeCache = value1 as PlayQueue?
                return mutableStateOf((playlist ?: episodeCache)?.ruleText?: "")
            }
            else -> {
                var config = value0 as XmlConfig
                var descriptor = value1 as XmlTypeDescriptor
                return config.policy.initialChildReorderMap(descriptor.serialDescriptor)
            }
        }
    }
}
