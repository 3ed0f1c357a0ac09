/*
 * Draws the OK button of a title-and-URL entry form, enabled only when the entered values pass a
 * basic check. A click runs the given callback and then resets the form's text and adding states.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

internal class LibraryUrlConfirmButton(
    private val onClick: () -> Unit,
    private val titleState: MutableState<String>,
    private val urlState: MutableState<String>,
    private val addingState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val title = titleState.value
        val url = urlState.value

        // Only a titled http(s) address can be confirmed
        val enabled = title.isNotBlank() && (url.startsWith("https://") || url.startsWith("http://"))

        // The callback runs first, while both states still hold the entered text, and the fields
        // are cleared only after it returns.
        TextButton(onClick = {
            onClick()
            urlState.value = ""
            titleState.value = ""
            addingState.value = false
        }, enabled = enabled) { Text(stringResource(android.R.string.ok)) }
    }
}
