/*
 * Effect cleanup that closes the first-page journey on disposal and does nothing when that journey
 * is null.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney

import androidx.compose.runtime.DisposableEffectResult

class LibraryBrowserDisposable(private val firstPageJourney: PerformanceJourney?) : DisposableEffectResult {
    override fun dispose() {
        firstPageJourney?.close()
    }
}
