/*
 * Clamps before scaling, so 150 gives 1.0, -10 gives 0.0 and 42 gives 0.42.
 */
package ac.mdiq.podcini.ui.compose

import kotlin.ranges.coerceIn

/**
 * Maps a percentage to a progress fraction in the range [0..1].
 */
class PercentProgressFraction(private val progress: Int) : Function0<Float> {
    override fun invoke() = progress.coerceIn(0, 100) / 100f
}
