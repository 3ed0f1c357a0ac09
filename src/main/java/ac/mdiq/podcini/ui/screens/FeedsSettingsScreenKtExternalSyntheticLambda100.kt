/*
 * Composable that draws a TextButton whose click handler is built from the given onClick and two
 * shared states, with label content from ComposableSingletonsFeedsSettingsScreenKt.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.FileTagManagerKtExternalSyntheticLambda22
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class FeedsSettingsScreenKtExternalSyntheticLambda100(
    private val onClick: () -> Unit,
    private val state: MutableState<*>,
    private val state1: MutableState<*>
) {
    @Composable
    operator fun invoke() {
        // Keyed on onClick only, so the handler is rebuilt when onClick changes but not when state
        // or state1 become different objects.
        val onClick = remember(onClick) {
            FileTagManagerKtExternalSyntheticLambda22(onClick, state, state1)
        }
        TextButton(
            onClick = onClick,
            content = ComposableSingletonsFeedsSettingsScreenKt.lambda_1657507518
        )
    }
}
