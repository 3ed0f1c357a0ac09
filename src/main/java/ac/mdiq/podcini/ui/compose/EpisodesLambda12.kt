/*
 * Works like the flag-true variant but passes false: it parses the month-year string into the long
 * state and falls back to the captured value when the result is null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableLongState

class EpisodesLambda12(
    private val captured0: Long,
    private val captured1: MutableLongState,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        run {
            captured1.longValue = convertMonthYearToUnixTime(p1 as String, false) ?: captured0
        }
}
