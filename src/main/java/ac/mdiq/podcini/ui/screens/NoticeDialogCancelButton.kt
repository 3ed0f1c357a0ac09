/*
 * Cancel button for a dialog. It shows the cancel label and writes false to the held flag when
 * clicked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class NoticeDialogCancelButton(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // remember keeps one click lambda instance across recompositions, and that lambda always
        // writes to the same captured state.
        TextButton(onClick = remember { { state.value = false } }) { Text(stringResource(R.string.cancel_label)) }
    }
}
