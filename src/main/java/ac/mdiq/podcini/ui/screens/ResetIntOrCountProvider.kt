/*
 * Kind 0 resets a captured int state to zero and returns Unit. Any other kind returns the total
 * item count from a LazyListState.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal class ResetIntOrCountProvider(
    private val target: Any,
    private val kind: Byte,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                (target as MutableIntState).intValue = 0
                return Unit
            }
            else -> {
                // The count comes from the latest layout pass, so it reflects the list as last
                // laid out.
                return (target as LazyListState).layoutInfo.totalItemsCount
            }
        }
    }
}
