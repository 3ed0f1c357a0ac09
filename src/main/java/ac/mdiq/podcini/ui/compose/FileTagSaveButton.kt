/*
 * Shows a text button labelled with the confirm string, and clicking it closes the file-tag save
 * dialog by setting its visibility state to false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

@Composable
fun FileTagSaveButton(state: MediaTagState, showFileTagSaveDialog: MutableState<Boolean>, showReasonSaveDialog: MutableState<Boolean>,
                      clearState: () -> Unit, scope: CoroutineScope) {
    // Writing the shared MutableState recomposes whatever reads it, so the dialog that holds this
    // button closes with no other call.
    TextButton(
        onClick = {
            showFileTagSaveDialog.value = false
        }) { Text(stringResource(R.string.confirm_label)) }
}
