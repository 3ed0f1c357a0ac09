/*
 * A no-argument callback: with classId 0 it sets the captured Boolean state to false, otherwise it
 * returns the current scroll offset read from the captured lazy layout semantics node's state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda28(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val value = (captured as LazyLayoutSemanticsModifierNode).state.scrollOffset
                return value
            }
        }
    }
}
