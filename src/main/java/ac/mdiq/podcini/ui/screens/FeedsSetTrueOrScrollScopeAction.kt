/*
 * Tag 0 sets a Boolean MutableState to true. Any other tag returns the scope held by a
 * NestedScrollDispatcher, so the result is Unit only for tag 0.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

internal class FeedsSetTrueOrScrollScopeAction(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> (target as MutableState<Boolean>).value = true
            else -> return (target as NestedScrollDispatcher).scope
        }
        return Unit
    }
}
