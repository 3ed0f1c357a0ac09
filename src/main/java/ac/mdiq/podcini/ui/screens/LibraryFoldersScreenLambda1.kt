/*
 * Two small dialog pieces: a text button that writes false into a shared nullable Boolean state
 * when clicked, and a label that shows the string it is given.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

@Composable
private fun LibraryFoldersScreenToggleButton(state: MutableState<Boolean?>) {
    TextButton(
        onClick = {state.value = false},
        content = { Text(stringResource(studio.beldavan.podcini.R.string.new_label)) },
    )
}

@Composable
private fun LibraryFoldersScreenLabel(s: String) {
    Text(s)
}
