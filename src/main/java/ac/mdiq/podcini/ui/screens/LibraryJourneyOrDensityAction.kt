/*
 * A two-way action chosen by classId. Id 0 closes a nullable PerformanceJourney and returns Unit;
 * any other id converts 125 dp to pixels, so a density of 2 gives 250f.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class LibraryJourneyOrDensityAction(
	private val classId: Byte,
	private val target: Any?,
) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (classId) {
			0.toByte() -> {
				(target as PerformanceJourney?)?.close()
				kotlin.Unit
			}
			else -> {
				val density = target as Density
				with(density) { 125.dp.toPx() }
			}
		}
	}
}
