/*
 * Wraps a captured value in a one-argument callback whose result depends on kind. The argument it
 * receives is ignored in both branches.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.PerformanceJourney
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// kind 0: dispose handler for the journey; otherwise: 56dp in pixels for the captured density
internal class LibraryBrowserCallback(private val value: Any, private val kind: Byte) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind.toInt()) {
            0 -> LibraryBrowserOnDispose(value as PerformanceJourney)

            else -> (value as Density).run { 56.dp.toPx() }
        }
    }
}
