/*
 * Renders an editable form for three shared string states: two outlined text fields for name and
 * tag, and a KindPicker for kind. Each control reads its current value from its state and writes
 * edits straight back, so whoever owns the MutableState objects sees every change as it happens.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.ui.compose.KindPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class UnifiedLibraryNameFields(
    private val nameState: MutableState<String>,
    private val tagState: MutableState<String>,
    private val kindState: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(
                value = nameState.value,
                onValueChange = remember { { value: String -> nameState.value = value } },
                label = { Text(stringResource(R.string.name)) }
            )
            OutlinedTextField(
                value = tagState.value,
                onValueChange = remember { { value: String -> tagState.value = value } },
                label = { Text(stringResource(R.string.tag)) }
            )
            KindPicker(kindState.value, false,
                remember { { value: String -> kindState.value = value } })
        }
    }
}
