/*
 * Per-frame animation callback that scrolls by each frame's change in value. previousValue and
 * currentVelocity are shared Refs, so the caller seeds previousValue and reads the last velocity
 * afterward.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

private class UnifiedLibraryFlingScroll(
    private val previousValue: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val currentVelocity: Ref.FloatRef,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        val delta = scope.value - previousValue.element
        val consumed = scrollScope.scrollBy(delta)
        previousValue.element = scope.value
        currentVelocity.element = scope.velocity
        // A delta of 10 with only 3 consumed means the scroll hit a bound, so the animation is
        // cancelled.
        if (abs(delta - consumed) > 0.5f) scope.cancelAnimation()
    }
}
