/*
 * Tag 0 raises a Boolean MutableState flag. Any other tag returns a NestedScrollNode's nested
 * coroutine scope instead of Unit, so callers must know which tag they built.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollNode

internal class FeedsSetTrueOrCoroutineScopeAction(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> (target as MutableState<Boolean>).value = true
            else -> return (target as NestedScrollNode).nestedCoroutineScope
        }
        return Unit
    }
}
