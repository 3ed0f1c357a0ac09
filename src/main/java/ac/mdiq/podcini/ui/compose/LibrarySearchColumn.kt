/*
 * Lays out a scrollable column with an optional message above a text field bound to a shared
 * string state. Each keystroke writes straight into that state, and the field shows an error once
 * non-blank text fails the validity check.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class LibrarySearchColumn(
    private val state: MutableState<String>,
    private val message: String?,
    private val valid: (String) -> Boolean,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A null message leaves only the field in the column.
            if (message != null) Text(message)
            // Validation runs on the trimmed text, but blank input never shows an error: "  ab "
            // is checked as "ab", while "   " is not checked at all.
            OutlinedTextField(
                value = state.value,
                onValueChange = { state.value = it },
                modifier = Modifier.fillMaxWidth(),
                isError = state.value.isNotBlank() && !valid(state.value.trim()),
                label = { Text("Name") },
            )
        }
    }
}
