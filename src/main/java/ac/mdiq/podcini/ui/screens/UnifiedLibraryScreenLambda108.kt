/*
 * Disposable-effect body that does no work on entry and returns a LibraryBrowserOnDispose bound to
 * journey, whose dispose runs when the effect leaves composition or restarts.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class UnifiedLibraryScreenLambda108(
    private val journey: PerformanceJourney
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        return LibraryBrowserOnDispose(journey)
    }
}
