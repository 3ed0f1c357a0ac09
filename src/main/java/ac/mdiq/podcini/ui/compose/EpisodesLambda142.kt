/*
 * Opens a date picker preset to the day held in timeState, read as epoch milliseconds in the
 * default calendar. The chosen date is handed to EpisodesLambda166 together with the same calendar
 * and state.
 */
package ac.mdiq.podcini.ui.compose

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableLongState
import java.util.Calendar

class EpisodesLambda142(private val context: Context, private val timeState: MutableLongState) : () -> Unit {
    override fun invoke() {
        val calendar = Calendar.getInstance().apply { timeInMillis = timeState.longValue }
        val listener = EpisodesLambda166(calendar, timeState)
        // Calendar.MONTH is zero-based, which matches the month index that DatePickerDialog
        // expects.
        DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
