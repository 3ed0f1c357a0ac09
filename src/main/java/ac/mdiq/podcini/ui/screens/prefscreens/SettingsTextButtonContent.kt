/*
 * Supplies an OK text button as a composable function object; clicking it only writes false into
 * the shared MutableState, so any composable reading that state sees the change on its next
 * recomposition.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

private class SettingsTextButtonContent(
    private val state: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // android.R.string.ok is the platform's own localized OK label.
        TextButton(
            onClick = { state.value = false },
            content = { Text(stringResource(android.R.string.ok)) }
        )
    }
}
