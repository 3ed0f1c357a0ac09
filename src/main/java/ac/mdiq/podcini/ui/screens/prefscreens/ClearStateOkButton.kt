/*
 * Renders an OK button that clears the caller's shared state to null when clicked, so any
 * composable reading that state sees the change.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class ClearStateOkButton(private val state: MutableState<Any?>) {
    @Composable
    operator fun invoke() {
        // The click handler is created once and reused across recompositions
        val onClick = remember<() -> Unit> { { state.value = null } }
        // The label is the platform's localized OK string.
        TextButton(onClick) { Text(stringResource(android.R.string.ok)) }
    }
}
