/*
 * Parses a month-year string with the flag set to true and stores the resulting Unix time in the
 * long state. If the parse returns null, it stores the captured fallback instead.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableLongState

class EpisodesLambda11(
    private val captured0: Long,
    private val captured1: MutableLongState,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        run {
            captured1.longValue = convertMonthYearToUnixTime(p1 as String, true) ?: captured0
        }
}
