/*
 * Renders an OK text button for confirming a pending choice. A click passes the current value of
 * state to action and then sets otherState to false.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class ConfirmTextButtonContent(val state: MutableState<Any?>, val otherState: MutableState<Boolean>, val action: (Any?) -> Unit) {
    @Composable
    fun Content() {
        // The click handler is remembered and only recreated when the action or one of the states changes
        val onClick = remember(action, state, otherState) {
            {
                action(state.value)
                // The flag is cleared only after action has run with the current value.
                otherState.value = false
            }
        }
        TextButton(onClick = onClick) { Text(stringResource(android.R.string.ok)) }
    }
}
