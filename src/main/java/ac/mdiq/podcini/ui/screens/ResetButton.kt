/*
 * Shows a text button labelled Reset whose click handler is a ResetButtonAction built around the
 * shared force state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ResetButton(private val force: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keying remember on force keeps one action per state object across recompositions.
        TextButton(onClick = remember(force) { ResetButtonAction(force) }) { Text("Reset") }
    }
}
