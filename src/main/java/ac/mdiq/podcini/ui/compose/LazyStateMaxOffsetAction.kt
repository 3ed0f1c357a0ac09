/*
 * Works like the scroll-offset action but reads the furthest offset the list can scroll to. Target
 * is cast without a check, so kind 0 needs a MutableState<Boolean> and every other kind a
 * LazyLayoutSemanticsModifierNode.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Kind 0 clears the flag held in target; any other kind reports the maximum scroll offset of the node
internal class LazyStateMaxOffsetAction(
    private val kind: Byte,
    private val target: Any
) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Matching on the Int value sends every nonzero byte, negative ones too, to the node
        // branch.
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> (target as LazyLayoutSemanticsModifierNode).state.maxScrollOffset
        }
    }
}
