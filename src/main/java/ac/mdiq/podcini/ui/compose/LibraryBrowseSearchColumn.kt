/*
 * Lays out an optional label above a full-width search field inside a vertically scrolling column.
 * The field reads and writes the caller's string state directly. It is marked as an error when its
 * text is non-blank but the caller's validator rejects the trimmed text.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun LibraryBrowseSearchColumn(
    state: MutableState<String>,
    label: String?,
    isValid: (String) -> Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.Companion.verticalScroll(rememberScrollState())
    ) {
        // A null label leaves the text field as the first item.
        if (label != null) Text(label)
        OutlinedTextField(
            value = state.value,
            onValueChange = remember(state) { { newValue -> state.value = newValue } },
            modifier = Modifier.Companion.fillMaxWidth(),
            label = { Text(stringResource(R.string.search_set_title)) },
            isError = state.value.isNotBlank() && !isValid(state.value.trim())
        )
    }
}
