/*
 * Shows a text button labelled with the "no" string, and clicking it closes the file-tag save
 * dialog by setting its shared visibility state to false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

@Composable
fun ClearStateButton(showFileTagSaveDialog: MutableState<Boolean>) {
    TextButton(
        onClick = {
            showFileTagSaveDialog.value = false
        }) { Text(stringResource(R.string.no)) }
}
