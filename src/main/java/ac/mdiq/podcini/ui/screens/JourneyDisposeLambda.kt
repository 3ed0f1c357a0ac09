/*
 * Effect body for DisposableEffect that registers a dispose callback. The callback cancels the
 * performance journey when this effect leaves composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class JourneyDisposeLambda(private val journey: PerformanceJourney) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // The active check keeps a journey that is no longer active from being marked cancelled.
        return disposableEffectScope.onDispose { if (journey.active) journey.markCancelled("library_screen_dispose") }
    }
}
