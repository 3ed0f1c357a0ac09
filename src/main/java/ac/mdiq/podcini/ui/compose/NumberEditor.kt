/*
 * A field for a whole number, with label; 0 shows as an empty field. The value is reported on
 * each edit when instant, else when the keyboard's action key is pressed; with nonZero a 0 is not
 * reported.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun NumberEditor(initialValue: Int, label: String, nonZero: Boolean = false, instant: Boolean = false, modifier: Modifier = Modifier,
                 onValueChange: (Int) -> Unit) {
    var text by remember(initialValue) { mutableStateOf(if (initialValue == 0) "" else initialValue.toString()) }
    fun report() {
        val value = text.toIntOrNull() ?: 0
        if (!nonZero || value != 0) onValueChange(value)
    }
    OutlinedTextField(text, { t -> text = t.filter { it.isDigit() }; if (instant) report() }, modifier = modifier, singleLine = true,
        label = { Text(label) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { report() }))
}
