/*
 * Edits a library filter in place. Two text fields and a kind picker each write straight back into
 * the MutableState the caller passed, so the caller always reads the current filter from those
 * same states.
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

/**
 * Each keystroke replaces the whole value without trimming or checks. The picker receives the
 * stored kind name and isSmart set to false.
 */
@Composable
fun UnifiedLibraryFilterFields(
    text: MutableState<String>,
    mime: MutableState<String>,
    kindName: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(stringResource(R.string.search_filter)) },
        )
        OutlinedTextField(
            value = mime.value,
            onValueChange = { mime.value = it },
            label = { Text(stringResource(R.string.mime_type_label)) },
        )
        KindPicker(
            stored = kindName.value,
            isSmart = false,
            onKindChange = { kindName.value = it },
        )
    }
}
