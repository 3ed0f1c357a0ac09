/*
 * Stores the toggled Boolean, and when it turns false, resets the start and end long states. Each
 * is reset by converting its captured default to month-year text and back, with the flag true for
 * the start and false for the end.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class EpisodesLambda13(
    private val captured0: Long,
    private val captured1: Long,
    private val captured2: MutableLongState,
    private val captured3: MutableLongState,
    private val captured4: MutableState<Boolean>,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        run {
            captured4.value = p1 as Boolean
            if (!captured4.value) {
                // If a round trip parses to null, the raw captured default is kept, so the state
                // is never left unset.
                captured2.longValue = convertMonthYearToUnixTime(convertUnixTimeToMonthYear(captured0), true) ?: captured0
                captured3.longValue = convertMonthYearToUnixTime(convertUnixTimeToMonthYear(captured1), false) ?: captured1
            }
        }
}
