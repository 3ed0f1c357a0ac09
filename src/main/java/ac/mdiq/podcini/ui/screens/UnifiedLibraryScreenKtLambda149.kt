/*
 * Either closes a PerformanceJourney, doing nothing for null, and returns Unit, or converts 125 dp
 * to pixels with the captured Density.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Shared body of two lambdas; classId selects which one runs.
class UnifiedLibraryScreenKtLambda149(private val target: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> (target as PerformanceJourney?)?.close()
            else -> {
                with (target as Density) {
                    // The result is in pixels, so it scales with density; for example, it is 250
                    // at density 2.
                    return 125.dp.toPx()
                }
            }
        }
        return Unit
    }
}
