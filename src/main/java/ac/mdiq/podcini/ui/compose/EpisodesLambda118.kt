/*
 * Selector 0 sets the captured int state to 5. Any other selector calls the captured number
 * provider and clamps the result to [0, 1], so 1.4 gives 1 and -0.2 gives 0.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

class EpisodesLambda118(
    private val captured0: Any,
    private val captured1: Byte,
) : () -> Any {
    override fun invoke(): Any =
        when (captured1.toInt()) {
            0 -> {
                (captured0 as MutableIntState).intValue = 5
            }
            else -> {
                ((captured0 as () -> Number)().toFloat().let { if (it < 0f) 0f else it }).let { if (it > 1f) 1f else it }
            }
        }
}
