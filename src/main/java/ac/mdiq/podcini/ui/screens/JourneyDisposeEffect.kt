/*
 * Body of a disposable effect that does nothing on entry and returns LibraryBrowserOnDispose for
 * the journey as the result Compose runs on disposal.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class JourneyDisposeEffect(
    private val journey: PerformanceJourney,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val DisposableEffect = LibraryBrowserOnDispose(journey)
        return DisposableEffect
    }
}
