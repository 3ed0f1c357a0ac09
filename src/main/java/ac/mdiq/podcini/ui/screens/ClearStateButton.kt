/*
 * Text button labelled by buttonLabel whose click handler is built by clearState for the held
 * state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ClearStateButton(
    private val state: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keyed on state, so recomposition reuses the same handler until a different state object
        // arrives.
        val onClick = remember(state) {
            clearState(state)
        }

        TextButton(
            onClick = onClick,
            content = buttonLabel
        )
    }
}
