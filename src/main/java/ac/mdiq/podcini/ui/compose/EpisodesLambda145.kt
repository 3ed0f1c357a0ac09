/*
 * The meaning of the two argument slots depends on classId. With 0 it opens a time picker seeded
 * from a stored timestamp. Any other value builds a swipe-to-dismiss state from an initial value
 * and a positional threshold function.
 */
package ac.mdiq.podcini.ui.compose

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableLongState
import java.util.Calendar

class EpisodesLambda145(private val first: Any, private val second: Any, private val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val context = first as Context
                val timestamp = second as MutableLongState
                // The picker starts at the hour and minute of the stored millisecond timestamp,
                // read in the device's default time zone.
                val calendar = Calendar.getInstance().apply { this.timeInMillis = timestamp.longValue }
                val initHour = calendar.get(Calendar.HOUR_OF_DAY)
                val initMinute = calendar.get(Calendar.MINUTE)
                // The listener gets the same calendar and timestamp state, so the chosen time is
                // applied there; 24-hour display follows the system setting.
                val timePickerDialog = TimePickerDialog(
                    context,
                    EpisodesLambda170(calendar, timestamp),
                    initHour, initMinute,
                    DateFormat.is24HourFormat(context)
                )
                timePickerDialog.show()
                Unit
            }
            else -> {
                val initialValue = first as SwipeToDismissBoxValue
                @Suppress("UNCHECKED_CAST")
                val positionalThreshold = second as (Float) -> Float
                SwipeToDismissBoxState(initialValue, positionalThreshold)
            }
        }
    }
}
