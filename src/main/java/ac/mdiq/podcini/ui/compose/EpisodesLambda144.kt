/*
 * Click handlers that share a captured value and a state. Kind 0 opens a date picker that starts
 * at the date held in the state and writes the picked day back as epoch milliseconds. Any other
 * kind shows the statistics reset dialog and sets the boolean state to false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import java.util.Calendar

// kind selects which of the merged lambdas runs on the captured values
class EpisodesLambda144(val captured: Any?, val state: MutableState<*>, val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val context = captured as Context
                // For kind 0 the state must be a MutableLongState holding epoch milliseconds, or
                // the cast throws.
                val selectedDate = state as MutableLongState
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = selectedDate.longValue
                // The picker's month is zero-based like Calendar's, so it goes to set unchanged.
                // The time of day from the old value is kept.
                val dpd = DatePickerDialog(context, { _: DatePicker, year: Int, month: Int, day: Int ->
                    calendar.set(year, month, day)
                    selectedDate.longValue = calendar.timeInMillis
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                dpd.show()
            }
            else -> {
                (captured as StatisticsVM).showResetDialog = true
                (state as MutableState<Boolean>).value = false
            }
        }
    }
}
