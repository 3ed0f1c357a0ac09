/*
 * Holds two callbacks: one clears a captured Boolean flag, and the other reports how much of a
 * lazy layout's viewport is left after content padding.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Several lambda bodies grouped into one class; classId picks the body to run.
class EpisodesVMLambda25(val captured: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val node = captured as LazyLayoutSemanticsModifierNode
                // The subtraction happens before the conversion; for example, viewport 1000 and
                // padding 120 give 880.0f.
                return (node.state.viewport - node.state.contentPadding).toFloat()
            }
        }
    }
}
