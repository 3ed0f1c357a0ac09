/*
 * Shows a text from a string resource above a single-line outlined text field. The field reads
 * from and writes to a MutableState owned by the caller, so edits show up wherever that state is
 * observed.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class SettingsTextFieldContent(private val textRes: Int, private val state: MutableState<String>, private val labelRes: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            Text(stringResource(textRes), style = MaterialTheme.typography.bodyMedium)
            // Each keystroke writes the raw string straight into state.value with no trimming or
            // checks, and the change to that state triggers recomposition with the new text.
            OutlinedTextField(value = state.value, onValueChange = {
                state.value = it }, label = { Text(stringResource(labelRes)) }, singleLine = true )
        }
    }
}
