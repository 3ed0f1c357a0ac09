/*
 * Time-picker callback that writes the chosen hour and minute into a shared Calendar and publishes
 * its epoch milliseconds.
 */
package ac.mdiq.podcini.ui.compose

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.compose.runtime.MutableLongState
import java.util.Calendar

class CalendarTimeSetListener(private val calendar: Calendar, private val timeState: MutableLongState) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, min: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, min)
        // Seconds are reset so none linger from an earlier value; milliseconds and the date
        // already set are left as they were.
        calendar.set(Calendar.SECOND, 0)
        timeState.longValue = calendar.timeInMillis
    }
}
