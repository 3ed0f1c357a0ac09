/*
 * Composable body that shows the edit-URL confirmation message above a full-width text field bound
 * to a shared string state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class EditUrlDialogContent(
    private val url: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.Start) {
            Text(stringResource(R.string.edit_url_confirmation_msg))
            // The field is controlled: each keystroke is written into url, and the next
            // recomposition reads url.value back, so the caller sees the edited text in the same
            // MutableState.
            TextField(url.value,
                onValueChange = {url.value = it},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
