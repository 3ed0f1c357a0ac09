/*
 * Renders an "OK" button that dismisses the current message by setting messageRes to 0.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

/**
 * Button that dismisses the shown message.
 */
private class ClearMessageButton(
    private val messageRes: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // The click lambda is remembered with messageRes as its key, so the same lambda is reused
        // across recompositions until a different state object is passed in.
        TextButton(onClick = remember(messageRes) { { messageRes.intValue = 0 } }) { Text("OK") }
    }
}
