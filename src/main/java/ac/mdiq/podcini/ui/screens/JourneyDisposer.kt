/*
 * Builds a disposable effect whose cleanup marks the performance journey as cancelled and then
 * finishes it, and this runs whenever the effect is disposed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class JourneyDisposer(private val journey: PerformanceJourney) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return scope.onDispose {
            // The cancellation mark comes before finish, so it is recorded while the journey is
            // still open.
            journey.mark("CANCELLED", "screen left before first paint")
            journey.finish()
        }
    }

}
