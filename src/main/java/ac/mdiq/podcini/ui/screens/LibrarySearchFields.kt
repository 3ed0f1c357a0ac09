/*
 * Shows a column of three search inputs: a title field, a path field and a kind picker. Each input
 * writes straight back into a MutableState the caller owns and reads.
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

class LibrarySearchFields(
    private val titleState: MutableState<String>,
    private val pathState: MutableState<String>,
    private val kindState: MutableState<String>
) {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each field reads its state on every recomposition and writes every keystroke back.
            // The caller's state therefore always decides the text that is shown.
            OutlinedTextField(value = titleState.value, onValueChange = { titleState.value = it }, label = { Text(stringResource(R.string.playlist_title)) })
            OutlinedTextField(value = pathState.value, onValueChange = { pathState.value = it }, label = { Text(stringResource(R.string.folder_path_label)) })
            // The kind picker replaces kindState's value with whatever kind is chosen.
            KindPicker(kindState.value, false) { kindState.value = it }
        }
    }
}
