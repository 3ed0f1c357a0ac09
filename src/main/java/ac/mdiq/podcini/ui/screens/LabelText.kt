/*
 * A composable slot that resolves the string resource id held in label and shows it as plain text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class LabelText(
    private val label: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(label))
    }
}
