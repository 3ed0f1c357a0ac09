/*
 * Has the same two-mode shape as the offset actions, with the target cast by kind without a check.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Kind 0 clears the flag held in target; any other kind reports the viewport size minus content padding
internal class LazyStateViewportAction(
    private val kind: Byte,
    private val target: Any
) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // The usable length is the viewport minus content padding, as a Float: a viewport
                // of 1200 with padding 100 yields 1100.0.
                val node = target as LazyLayoutSemanticsModifierNode
                (node.state.viewport - node.state.contentPadding).toFloat()
            }
        }
    }
}
