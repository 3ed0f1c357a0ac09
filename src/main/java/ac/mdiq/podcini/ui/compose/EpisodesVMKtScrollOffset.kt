/*
 * Kind 0 switches a captured Boolean state on and returns Unit. Any other kind returns the maximum
 * scroll offset read from the captured semantics node's lazy layout state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

class EpisodesVMScrollOffset(val captured: Any?, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = true
            }
            else -> return (captured as LazyLayoutSemanticsModifierNode).state.maxScrollOffset
        }
        return Unit
    }
}
