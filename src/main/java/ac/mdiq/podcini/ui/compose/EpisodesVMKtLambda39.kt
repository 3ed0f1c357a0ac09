/*
 * Runs one captured action picked by kind; target must be the type that branch casts it to, or the
 * cast throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.selection.ToggleableNode
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda39(private val target: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> setEpisodeLazyColumnState(target as MutableState<Boolean>, true)
            1 -> (target as MutableState<Boolean>).value = true
            else -> {
                // Any other kind flips the node, so a current value of false is passed on as true.
                target as ToggleableNode
                target.onValueChange.invoke(!target.value)
            }
        }
    }
}
