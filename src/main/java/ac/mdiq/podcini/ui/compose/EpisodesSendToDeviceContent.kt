/*
 * Renders the form for sending episodes to a device: a numeric count field, a row of selectable
 * device chips and a one-line note field. Every edit is written straight into the three state
 * holders given to the constructor. The caller reads the count, the chosen device and the note
 * back from those same objects.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class EpisodesSendToDeviceContent(val countState: MutableIntState, val deviceState: MutableState<String>, private val noteState: MutableState<String>) {

    @Composable
    operator fun invoke() {
        Column() {
            Text(stringResource(R.string.send_to_device_sum))
            // Each edit is parsed with toIntOrNull, so the count follows the typed digits; text that is
            // not an integer, such as an empty field, is ignored and the count keeps its value.
            TextField(countState.intValue.toString(), onValueChange = { txt -> txt.toIntOrNull()?.let { countState.intValue = it } },
                modifier = Modifier.padding(end = 8.dp), label = { Text("Count") }, singleLine = true, keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number))

            FlowRow(modifier = Modifier.padding(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The device list is fetched once when this row enters composition, not again on
                // each recomposition.
                val devices by remember { mutableStateOf(getDevices()) }
                devices.forEach { dev ->
                    FilterChip(selected = deviceState.value == dev, onClick = { deviceState.value = if (deviceState.value == dev) "" else dev },
                        label = { Text(dev, style = CustomTextStyles.titleCustom) })
                }
                // An empty device list shows a message in place of the chips.
                if (devices.isEmpty()) Text(text = stringResource(R.string.no_device_folder_found_msg))
            }
            TextField(noteState.value, onValueChange = { noteState.value = it }, modifier = Modifier.padding(end = 8.dp),
                label = { Text(stringResource(R.string.note)) }, singleLine = true
            )
        }
    }

}
