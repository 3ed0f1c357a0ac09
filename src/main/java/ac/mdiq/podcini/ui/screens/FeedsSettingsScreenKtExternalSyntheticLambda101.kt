/*
 * Composable that draws a TextButton that calls the given onClick directly, with label content
 * from ComposableSingletonsFeedsSettingsScreenKt.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class FeedsSettingsScreenKtExternalSyntheticLambda101(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = onClick,
            content = ComposableSingletonsFeedsSettingsScreenKt.lambda_1129465788
        )
    }
}
