/*
 * Draws a text button labelled with the reset string, whose click runs a ResetOnClick over the
 * given boolean state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class ResetButton15(
    private val state: MutableState<Boolean>,
) : @Composable () -> Unit {
    /**
     * Held as a field, so the label lambda is created once per instance rather than on each call.
     */
    private val label = @Composable {
        Text(stringResource(R.string.reset))
    }

    @Composable
    override fun invoke() {
        // Remembered per state object, so a new handler is built only when a different
        // MutableState arrives.
        val onClick = remember(state) { ResetOnClick(state = state) }
        TextButton(onClick = onClick) { label() }
    }
}
