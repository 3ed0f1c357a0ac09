/*
 * Composable text button whose click runs ClearFlagAction on the given Boolean state, with its
 * label drawn by ButtonLabelContent.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class DismissButton(private val state: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on state, so the click action is rebuilt only when a different state object is
        // passed in.
        val handleDismiss = remember(state) { ClearFlagAction(state) }
        TextButton(
            onClick = handleDismiss,
            content = ButtonLabelContent
        )
    }
}
