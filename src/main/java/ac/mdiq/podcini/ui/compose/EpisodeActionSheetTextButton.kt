/*
 * Renders an OK text button that clears the shared boolean state, so whatever that state shows is
 * hidden again.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class EpisodeActionSheetTextButton(private val state: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click lambda is remembered per state object, so recomposition reuses one callback.
        // The label is the platform's standard ok string.
        TextButton(onClick = remember(state) { { state.value = false } }, content = { Text(stringResource(android.R.string.ok)) })
    }
}
