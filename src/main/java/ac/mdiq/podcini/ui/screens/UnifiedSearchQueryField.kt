/*
 * Shows a single-line outlined text field bound to a string MutableState: it displays state.value
 * and writes every edit straight back into that same state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** The single search query field. */
@Composable
private fun UnifiedSearchQueryField(state: MutableState<String>,) {
    OutlinedTextField(value = state.value, onValueChange = remember { { value: String -> state.value = value } },
        label = { Text("Search or open URL…") },
        singleLine = true)
}
