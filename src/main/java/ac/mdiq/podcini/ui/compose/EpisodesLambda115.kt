/*
 * Selector 0 sets the captured int state to 2. Any other selector returns the animation duration
 * scale from the captured scope's coroutine context. Both branches go through one untyped field,
 * so it must match the selector.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class EpisodesLambda115(
    private val captured0: Any,
    private val captured1: Byte,
) : () -> Any {
    override fun invoke(): Any =
        when (captured1.toInt()) {
            0 -> {
                (captured0 as MutableIntState).intValue = 2
            }
            else -> {
                (captured0 as CoroutineScope).coroutineContext.durationScale
            }
        }
}
