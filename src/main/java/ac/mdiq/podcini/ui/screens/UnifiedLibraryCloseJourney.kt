/*
 * Callback that closes the given performance journey, doing nothing when it is null.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney

private class UnifiedLibraryCloseJourney(private val journey: PerformanceJourney?) : () -> Unit {
    override fun invoke() {
        journey?.close()
    }
}
