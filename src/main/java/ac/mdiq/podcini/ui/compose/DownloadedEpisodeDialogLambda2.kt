/*
 * Draws the dismiss button of the downloaded-episode dialog from the shared confirmation flag:
 * Cancel while removal is pending, otherwise Close.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.UserErrorsLambda7

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class DownloadedEpisodeDialogLambda2(private val state: MutableState<Boolean>) : @Composable Function0<kotlin.Unit> {
    @Composable
    override fun invoke() {
        // Both branches pass the same state and 1 to their handlers, so the flag only decides
        // which label and handler appear.
        if (state.value) TextButton(onClick = TagFolderSheetLambda8(state, 1)) { Text(stringResource(R.string.cancel_label)) }
        else TextButton(onClick = UserErrorsLambda7(state, 1)) { Text(stringResource(R.string.close_label)) }
    }
}
