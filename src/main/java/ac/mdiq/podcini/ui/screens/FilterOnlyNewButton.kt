/*
 * Shows a text button labeled with the filter_only_new string. Tapping it sets the shared
 * MutableState to true, and any composable that reads that state recomposes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

internal class FilterOnlyNewButton(private val state: MutableState<Boolean>) {

    @Composable
    operator fun invoke() {
        TextButton(onClick = { state.value = true }) {
            Text(stringResource(R.string.filter_only_new))
        }
    }
}
