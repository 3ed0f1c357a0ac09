/*
 * Callable that closes the given performance journey; when the journey is null it does nothing.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney

import kotlin.jvm.functions.Function0

class UnifiedLibraryScreenCloseJourney(private val scrollJourny: PerformanceJourney?) : Function0<Unit> {
    override fun invoke() {
        scrollJourny?.close()
    }
}
