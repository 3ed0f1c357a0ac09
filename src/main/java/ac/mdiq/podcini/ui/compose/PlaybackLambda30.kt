/*
 * With classId 0, only empty or Int-parsable strings reach the state, so "7" is kept and "7x" is
 * ignored. Any other id ignores p1 and returns the captured descriptor's _decoderProperties.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor

class PlaybackLambda30(private val captured: Any, private val classId: Byte) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                val s = p1 as String
                if (s.isEmpty() || s.toIntOrNull() != null) state.value = s
                Unit
            }
            else -> (captured as XmlPolymorphicDescriptor)._decoderProperties
        }
    }
}
