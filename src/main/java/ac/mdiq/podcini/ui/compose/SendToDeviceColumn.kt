/*
 * Shows a form for sending to a device: a summary line, a numeric port field, the current tags in
 * a wrapping row, and a host field. Each field writes straight into the state it was given, so the
 * caller reads port and host from those states after editing. Tags are only displayed here, never
 * edited.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

@OptIn(ExperimentalLayoutApi::class)
class SendToDeviceColumn(private val portState: MutableIntState, private val tagState: MutableState<MutableList<String>>, private val hostState: MutableState<String>) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Column {
            Text(text = stringResource(R.string.send_to_device_sum))

            // Any text that is not a whole number sets the port to 8089. That includes an empty
            // field, a value beyond Int range, or input like 12a, so clearing the field shows 8089
            // at once.
            TextField(portState.intValue.toString(), { portState.intValue = it.toIntOrNull() ?: 8089 }, modifier = Modifier.padding(end = 8.dp), label = { Text("Port") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))

            val arrangement = Arrangement.spacedBy(10.dp)
            // FlowRow wraps tags onto new lines with 10dp between them. Tags are read from
            // tagState.value, so only assigning a new list, not changing the list in place, is
            // sure to trigger recomposition.
            FlowRow(modifier = Modifier.padding(10.dp), horizontalArrangement = arrangement) {
                for (tag in tagState.value) Text(tag)
            }

            TextField(hostState.value, { hostState.value = it }, modifier = Modifier.padding(end = 8.dp), label = { Text("Host") }, singleLine = true)
        }
    }

    // The composable lambda is compiled to a Function2 that takes the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
