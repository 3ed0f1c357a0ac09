/*
 * Holds one captured value and chooses its effect by classId: 0 hides the search dialog of a
 * SearchSelected, and any other id returns the LayoutCoordinates held in a MutableState, throwing
 * IllegalStateException when it is null.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class SearchSelectedExternalSyntheticLambda0(private val the: Any?, private val classId: Byte) : (() -> Any?) {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                the as SearchSelected
                the.showSearchDialog = false
                return Unit
            }
            else -> {
                the as MutableState<LayoutCoordinates?>
                return the.value ?: error("Required value was null.")
            }
        }
    }
}
