/*
 * Text button whose click is wrapped once in a UrlConfirmAction holding the URL, title and extra
 * states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.UrlConfirmAction
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class UrlAddButton(
    private val onClick: () -> Unit,
    private val titleState: MutableState<String>,
    private val urlState: MutableState<String>,
    private val extraState: MutableState<*>
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = remember(onClick) { UrlConfirmAction(onClick, urlState, titleState, extraState) },
            enabled = if (titleState.value.isBlank()) false else if (urlState.value.startsWith("https://") || urlState.value.startsWith("http://")) true else false,
            content = { UrlAddButtonLabel() }
        )
    }
}
