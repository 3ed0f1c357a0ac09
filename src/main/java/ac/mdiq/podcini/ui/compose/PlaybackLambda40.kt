/*
 * With classId 0, a Float is written into the captured state. Any other id looks up a prefix in
 * the delegate of the captured namespace context and returns a Boolean.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

import nl.adaptivity.xmlutil.util.impl.FragmentNamespaceContext

class PlaybackLambda40(private val captured: Any, private val classId: Byte) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                (captured as MutableFloatState).floatValue = p1 as Float
                Unit
            }
            else -> {
                val value = p1 as String
                // true when the prefix is not bound to any namespace URI
                (captured as FragmentNamespaceContext).delegate.run {
                    var result: Int? = null
                    var idx = 0
                    // The buffer holds prefixes and URIs in pairs, so a buffer of size 6 gives 3
                    // entries, with indices 0 to 2.
                    val last = buffer.size / 2
                    while (idx < last) {
                        // The loop has no early exit, so when a prefix is bound more than once the
                        // last matching index wins.
                        if (value == getPrefix(idx)) result = idx
                        idx++
                    }
                    result?.let { getNamespaceURI(it) } == null
                }
            }
        }
    }
}
