/*
 * Callback chosen by kind. Kind 0 sets a Boolean state to true. Any other kind asks the
 * LazyLayoutItemAnimator's displaying node to redraw, and does nothing when that node is null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw

internal class EpisodesVMLambda26(private val target: Any, private val kind: Byte) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0.toByte() -> (target as MutableState<Boolean>).value = true
            else -> (target as LazyLayoutItemAnimator).apply { displayingNode?.invalidateDraw() }
        }
    }

}
