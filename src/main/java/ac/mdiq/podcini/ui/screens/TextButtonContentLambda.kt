/*
 * A confirm button for a dialog that collects a title and a URL; it enables itself only for valid
 * input.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

private class TextButtonContentLambda(
    private val onConfirm: () -> Unit,
    private val title: MutableState<String>,
    private val url: MutableState<String>,
    private val showSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Confirm is only possible with a non-blank title and an http(s) URL
        val enabled = !title.value.isBlank() &&
                (url.value.startsWith("https://") || url.value.startsWith("http://"))
        // The handler is keyed only on onConfirm, so it survives recompositions; the states are
        // passed as holders, not values, so typing does not rebuild it.
        val onClick = remember(onConfirm) { TextButtonClickLambda(onConfirm, url, title, showSheet) }
        TextButton(
            onClick = onClick,
            enabled = enabled
        ) { Text(stringResource(android.R.string.ok)) }
    }
}
