/*
 * Returns one of two results by classId. With 0 it sets the captured oldTransition state to true
 * and returns Unit. Otherwise it returns the nestedCoroutineScope of a captured NestedScrollNode.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollNode

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda47(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val oldTransition = captured as MutableState<Boolean>
                oldTransition.value = true
                return Unit
            }
            else -> {
                val node = captured as NestedScrollNode
                // The property is read on each call rather than kept, so every invocation sees the
                // node's current scope.
                return node.nestedCoroutineScope
            }
        }
    }
}
