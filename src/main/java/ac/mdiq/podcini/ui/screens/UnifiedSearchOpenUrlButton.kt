package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Leading button when the query is an http(s) URL: opens the typed URL as an online feed
 *  (closing the search screen first). */
@Composable
private fun UnifiedSearchOpenUrlButton(state: MutableState<String>, onClose: () -> Unit) {
    val isUrl = state.value.trim().startsWith("https://", ignoreCase = true) ||
            state.value.trim().startsWith("http://", ignoreCase = true)
    // The lambda reads state.value at click time, so it navigates with the latest trimmed text
    // even though it is only rebuilt when onClose changes.
    TextButton(onClick = remember(onClose) { { onClose(); navTo(OnlineFeed(state.value.trim()), PopMode.None) } },
        enabled = isUrl) { Text("Open as online feed") }
}
