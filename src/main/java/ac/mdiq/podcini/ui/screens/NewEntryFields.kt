/*
 * Renders an editable form for a name, a description and a kind, writing each edit straight back
 * into state holders owned by the caller. Because the three MutableState objects are passed in
 * rather than created here, the caller reads the entered values from them, and the fields
 * recompose whenever those holders change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.KindPicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class NewEntryFields(
    private val nameState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val kindState: MutableState<String>
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * NewEntryFields(name, description, kind)().
     */
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each field is controlled: the shown text comes from the state and onValueChange
            // stores every keystroke, so no typed character bypasses the holder.
            OutlinedTextField(nameState.value, onValueChange = { nameState.value = it }, label = { Text(stringResource(R.string.panel_save_new_name)) })
            OutlinedTextField(descriptionState.value, onValueChange = { descriptionState.value = it }, label = { Text(stringResource(R.string.panel_save_new_description)) })
            // The picker's callback replaces kindState, so the new choice shows on the next
            // recomposition.
            KindPicker(kindState.value, false) { kindState.value = it }
        }
    }
}
