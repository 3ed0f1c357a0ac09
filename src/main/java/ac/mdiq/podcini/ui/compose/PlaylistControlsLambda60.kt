/*
 * Runs one of three actions depending on classId. Cases 0 and 1 store the argument into the
 * target, a Boolean or String MutableState, and return Unit. Any other value treats the target as
 * a namespace context and returns a Boolean from a prefix lookup in its delegate.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.util.impl.FragmentNamespaceContext

class PlaylistControlsLambda60(private val target: Any, private val classId: Byte) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (classId) {
        (0).toByte() -> {
            (target as MutableState<Boolean>).value = value as Boolean
            Unit
        }
        (1).toByte() -> {
            (target as MutableState<String>).value = value as String
            Unit
        }
        else -> {
            // True when the last binding of the prefix in the delegate has no namespace URI
            val prefix = value as String
            val ctx = target as FragmentNamespaceContext
            val delegate = ctx.delegate
            var result: String? = null
            for (i in 0 until (delegate.buffer.length / 2)) {
                // The loop never breaks, so a later match overwrites an earlier one; with no
                // match, result stays null and the check yields true.
                if (prefix == delegate.getPrefix(i)) result = delegate.getNamespaceURI(i)
            }
            result == null
        }
    }
}
