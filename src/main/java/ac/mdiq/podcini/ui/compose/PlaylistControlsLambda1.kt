/*
 * A zero-argument function where classId 0 builds a state from a play queue's ruleArtist. Any
 * other value splits an XML list decoder's whitespace-collapsed text by the descriptor's
 * delimiters.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.mutableStateOf

import nl.adaptivity.xmlutil.serialization.XmlDecoderBase
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor
import nl.adaptivity.xmlutil.xmlCollapseWhitespace

class PlaylistControlsLambda1(private val first: Any?, private val second: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any {
        return when (classId) {
            // first is used when it is non-null, otherwise second. If both are null, or ruleArtist
            // is null, the state starts as an empty string.
            0.toByte() -> mutableStateOf(((first as PlayQueue?) ?: (second as PlayQueue?))?.ruleArtist ?: "")
            else -> {
                val reader = first as XmlDecoderBase.TextualListDecoder
                val elementDescriptor = second as XmlListDescriptor
                xmlCollapseWhitespace(reader.textValue)
                    .split(*elementDescriptor.delimiters)
            }
        }
    }
}
