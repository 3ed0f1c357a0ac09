/*
 * A cancel text button for any `@Composable () -> Unit` slot. A click writes 0L into the captured
 * MutableLongState.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LongStateTextButton(private val state: MutableLongState): @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        // MutableLongState is snapshot state, so composables that read it recompose after the
        // write.
        TextButton(onClick = { state.longValue = 0L }) { Text(stringResource(R.string.cancel)) }
    }
}
