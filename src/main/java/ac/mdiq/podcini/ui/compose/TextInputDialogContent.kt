/*
 * Lays out a scrollable dialog body with an optional title and a name field. The field edits a
 * shared string state in place and marks input that fails the given check. The check is made on
 * the trimmed text.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class TextInputDialogContent(val text: MutableState<String>, val title: String?, val isValid: (String) -> Boolean) {
    @Composable
    operator fun invoke() {
        Column(Modifier.verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp), Alignment.Start) {
            // A null title leaves out the heading line, and the field moves to the top.
            if (title != null) Text(title)
            // The state keeps the raw, untrimmed text; only the validity check trims it. Blank
            // input, including spaces only, is never marked as an error, so an empty field looks
            // neutral, while "  x " is checked as "x".
            OutlinedTextField(
                text.value,
                { text.value = it },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.name)) },
                isError = !text.value.isBlank() && !isValid(text.value.trim())
            )
        }
    }
}
