/*
 * Renders a vertical form of two text fields and a kind picker, spaced 12dp apart. Each control is
 * bound both ways to a MutableState owned by the caller, so edits land straight in that state and
 * the caller reads current values whenever it acts.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.KindPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class UnifiedLibraryScreenInputs(val searchText: MutableState<String>, val nameText: MutableState<String>, val kindState: MutableState<String>) {
    @Composable
    operator fun invoke() {
        Column(Modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            // Each field shows the state's value and overwrites it on every keystroke, so the
            // state is the only copy of the text.
            OutlinedTextField(searchText.value, onValueChange = { searchText.value = it }, label = { Text(LabelSearch) })
            OutlinedTextField(nameText.value, onValueChange = { nameText.value = it }, label = { Text(LabelName) })
            // The chosen kind replaces kindState's value.
            KindPicker(kindState.value, false, onChange = { kindState.value = it })
        }
    }
}
