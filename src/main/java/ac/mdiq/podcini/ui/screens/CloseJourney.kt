/*
 * Closes the captured performance journey when invoked, and does nothing if none was given.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney

class CloseJourney(
    private val journey: PerformanceJourney?
) : (() -> Unit) {
    override fun invoke(
    ) {
        journey?.close()
    }
}
