/*
 * The date range dialog: a range picker over whole days, opened on the month of selectedMillis
 * with startDate..endDate picked. Bounds go in and come out in local time: OK hands on the first
 * picked day's midnight and the last millisecond of the last picked day, null for an end not
 * picked. The picker itself counts days as UTC midnights.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import studio.beldavan.podcini.R

/** The picker's day (its UTC midnight) of the local day that time falls in. */
internal fun localToPickerDay(time: Long): Long =
    Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/** The local midnight that starts the picker's day, moved on by days days. */
internal fun pickerDayStart(day: Long, days: Long = 0): Long =
    Instant.ofEpochMilli(day).atZone(ZoneOffset.UTC).toLocalDate().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatesFilterDialog(startDate: Long?, endDate: Long?, selectedMillis: Long, onDismiss: () -> Unit, onConfirm: (Long?, Long?) -> Unit) {
    val state = rememberDateRangePickerState(startDate?.let { localToPickerDay(it) }, endDate?.let { localToPickerDay(it) }, localToPickerDay(selectedMillis))
    DatePickerDialog(onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = {
            onConfirm(state.selectedStartDateMillis?.let { pickerDayStart(it) }, state.selectedEndDateMillis?.let { pickerDayStart(it, 1) - 1 })
        }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } }) {
        DateRangePicker(state, Modifier.weight(1f))
    }
}
