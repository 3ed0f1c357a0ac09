/*
 * Renders the cancel button of a color picker dialog as a composable lambda that rereads a shared
 * boolean state on each recomposition.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

class ColorPickerCancelButton(private val state: MutableState<Boolean>, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Enabled only while the state is false, matching the guard in ColorPickerOpenAction; the
        // click handler is passed through unchanged.
        val enabled = !state.value
        TextButton(onClick = onClick, enabled = enabled) { Text(stringResource(R.string.cancel_label)) }
    }
}
