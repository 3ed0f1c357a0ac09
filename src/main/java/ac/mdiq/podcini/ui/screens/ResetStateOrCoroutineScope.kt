/*
 * Acts by classId: 0 sets a Boolean MutableState to false and returns Unit, while any other value
 * returns the NestedScrollNode's nestedCoroutineScope.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollNode

class ResetStateOrCoroutineScope(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    /**
     * The target is cast only here, so a target that doesn't match its classId throws
     * ClassCastException when invoked.
     */
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
            }
            else -> {
                (target as NestedScrollNode).nestedCoroutineScope
            }
        }
    }
}
