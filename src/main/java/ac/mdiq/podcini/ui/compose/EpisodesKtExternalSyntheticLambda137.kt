/*
 * No-argument function chosen by id. Id 0 runs the target and returns Unit. Id 1 reads a numeric
 * progress and clamps it. Other ids return the transition's total duration in nanoseconds.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.Transition

class EpisodesKtExternalSyntheticLambda137(private val target: Any, private val id: Byte) : () -> Any {
    override fun invoke(): Any {
        when (id.toInt()) {
            0 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                // Progress clamped to [0, 1]
                var progress = ((target as Function0<*>).invoke() as Number).toFloat()
                // For example, -0.2 becomes 0, 1.3 becomes 1 and 0.4 passes through. A NaN fails
                // both comparisons and is returned unchanged.
                if (progress < 0.0f) {
                    progress = 0.0f
                }
                return if (progress > 1.0f) 1.0f else progress
            }
            else -> {
                return (target as Transition<*>).calculateTotalDurationNanos()
            }
        }
    }
}
