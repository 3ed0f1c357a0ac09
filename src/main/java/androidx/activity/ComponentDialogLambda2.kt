/*
 * Returns one of three results depending on classId: 0 builds an OnBackPressedDispatcher for a
 * ComponentDialog, 1 sets a MutableState flag to false, and any other value collects the keys of
 * the visible lazy-list items into a set.
 */
package androidx.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ComponentDialogLambda2(private val target: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any classId other than 0 or 1 takes the else branch, so target must then be a
        // LazyListState or the cast throws ClassCastException.
        when (classId) {
            0.toByte() -> return OnBackPressedDispatcher(ComponentDialogLambda3(target as ComponentDialog, 0))
            1.toByte() -> {
                (target as MutableState<Boolean?>).value = false
                return Unit
            }
            else -> return (target as LazyListState).layoutInfo.visibleItemsInfo.map { it.key }.toSet()
        }
    }
}
