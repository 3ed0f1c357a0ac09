/*
 * Opens a time picker preset to the hour and minute held in timeState. The same calendar and state
 * go to EpisodesLambda170 as the listener.
 */
package ac.mdiq.podcini.ui.compose

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.MutableLongState
import java.util.Calendar

class EpisodesLambda143(private val context: Context, private val timeState: MutableLongState) : () -> Unit {
    override fun invoke() {
        val calendar = Calendar.getInstance().apply { timeInMillis = timeState.longValue }
        val listener = EpisodesLambda170(calendar, timeState)
        // The picker uses 12-hour or 24-hour style, following DateFormat.is24HourFormat for this
        // context.
        TimePickerDialog(context, listener,
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)
        ).show()
    }
}
