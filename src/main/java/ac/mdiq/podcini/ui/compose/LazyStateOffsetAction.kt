/*
 * The target is cast without a check, so the caller must pair kinds with types: a
 * MutableState<Boolean> for kind 0, and a LazyLayoutSemanticsModifierNode otherwise.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Kind 0 clears the flag held in target; any other kind reports the scroll offset of the node
internal class LazyStateOffsetAction(
    private val kind: Byte,
    private val target: Any
) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                // Unit is returned so both branches fit the Any result.
                Unit
            }
            else -> (target as LazyLayoutSemanticsModifierNode).state.scrollOffset
        }
    }
}
