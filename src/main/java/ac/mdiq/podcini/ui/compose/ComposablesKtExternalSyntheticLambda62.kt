/*
 * Fills an exposed dropdown box with a read-only bold text field that shows the current selection,
 * plus a menu listing every string in list. Choosing an item reports it, stores it in state and
 * collapses the menu through mExpanded, while dismissing the menu only collapses it. Both
 * MutableStates are shared with the caller.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@OptIn(ExperimentalMaterial3Api::class)
internal class ComposablesKtExternalSyntheticLambda62(
    private val state: MutableState<String>,
    private val mExpanded: MutableState<Boolean>,
    private val list: List<String>,
    private val onOptionSelected: (String) -> Unit
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Running inside the scope makes its members menuAnchor and ExposedDropdownMenu available
        // to the calls below.
        with(scope) {
            val value: String = state.value
            // readOnly keeps the keyboard from editing the text, so the shown value comes from
            // menu choices. The anchor modifier ties the field to the position of the menu.
            BasicTextField(
                value = value,
                onValueChange = { state.value = it },
                textStyle = LocalTextStyle.current.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
                readOnly = true,
                decorationBox = { innerTextField ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        innerTextField()
                        // The trailing arrow follows mExpanded, so it flips whenever the menu
                        // opens or closes.
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = mExpanded.value)
                    }
                }
            )
            // menu
            ExposedDropdownMenu(expanded = mExpanded.value, onDismissRequest = { mExpanded.value = false }) {
                // Each click calls onOptionSelected before it updates state and closes the menu.
                // An empty list gives a menu with no items, and duplicate strings give identical
                // entries that report the same value.
                list.forEach { selectionOption ->
                    DropdownMenuItem(
                        text = { Text(selectionOption, color = textColor) },
                        onClick = {
                            onOptionSelected(selectionOption)
                            state.value = selectionOption
                            mExpanded.value = false
                        }
                    )
                }
            }
        }
    }
}
