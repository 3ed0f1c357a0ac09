/*
 * Composable that draws a TextButton calling onClick, disabled while the shared boolean state is
 * true, with label content from ComposableSingletonsFeedsSettingsScreenKt.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class FeedsSettingsScreenKtExternalSyntheticLambda106(
    private val state: MutableState<Boolean>,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val enabled = !state.value
        TextButton(
            onClick = onClick,
            enabled = enabled,
            content = ComposableSingletonsFeedsSettingsScreenKt.lambda1259376427
        )
    }
}
