/*
 * Size-change animation spec: every resize uses a tween of the captured length, whatever the start
 * and end sizes are.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

class SizeChangeTweenSpec(val
 durationMillis: Int) : Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>> {
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        // The control points rise to 1 early, so the motion covers most of the distance quickly
        // and then settles slowly.
        val easing = CubicBezierEasing(0.16f, 1.0f, 0.3f, 1.0f)
        return tween(durationMillis = durationMillis, easing = easing)
    }
}
