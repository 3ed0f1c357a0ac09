/*
 * Shows a localized reset text button that sets the shared nullable state to null. Every
 * composable reading that state then recomposes with it unset.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class ResetTextButton(val state: MutableState<String?>) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { state.value = null }) {
            Text(stringResource(R.string.reset))
        }
    }
}
