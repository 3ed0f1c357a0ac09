/*
 * Date-picker callback that writes the chosen date into a shared Calendar and publishes the
 * resulting epoch milliseconds to a Compose state.
 */
package ac.mdiq.podcini.ui.compose

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableLongState
import java.util.Calendar

class CalendarDateSetListener(private val calendar: Calendar, private val timeState: MutableLongState) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Month arrives zero-based, as DatePicker reports it, and the hour and minute already in
        // the calendar are kept.
        calendar.set(year, month, dayOfMonth)
        timeState.longValue = calendar.timeInMillis
    }
}
