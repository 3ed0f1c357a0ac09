/*
 * Either swaps two captured boolean states, or returns a text context menu's position, rounded to
 * whole pixels, for coordinates fetched from a captured provider.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.round

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda66(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val classId: Byte,
) : () -> Any {
    /**
     * Coordinates are fetched anew on each call, so position follows the latest layout.
     */
    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (firstCaptured as MutableState<Boolean>).value = false
            (secondCaptured as MutableState<Boolean>).value = true
            Unit
        }

        else -> (firstCaptured as TextContextMenuDataProvider)
            .position((secondCaptured as () -> LayoutCoordinates).invoke())
            .round()
    }
}
