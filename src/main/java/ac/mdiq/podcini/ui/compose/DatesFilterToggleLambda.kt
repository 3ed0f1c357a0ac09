/*
 * Keeps a date filter's selected flag in sync, and on deselection resets the min and max states to
 * the given bounds after a month-year round trip.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class DatesFilterToggleLambda(
    private val minTime: Long,
    private val maxTime: Long,
    private val minState: MutableLongState,
    private val maxState: MutableLongState,
    private val selectedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        selectedState.value = selected
        if (!selectedState.value) {
            // The min bound passes true and the max bound passes false; either falls back to its
            // raw time when the conversion returns null.
            minState.longValue = convertMonthYearToUnixTime(convertUnixTimeToMonthYear(minTime), true) ?: minTime
            maxState.longValue = convertMonthYearToUnixTime(convertUnixTimeToMonthYear(maxTime), false) ?: maxTime
        }
    }
}
