/*
 * Returns a lazy-list item body that draws a divider and then an OK button, and clicking the
 * button sets dialogState to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Both flags are read inside the returned composable, so changes to either one recompose it, and
 * inProgress is only read here, never written.
 */
private fun folderListFooter(
    dialogState: MutableState<Boolean>,
    inProgress: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
    // The button stays disabled while the second flag is set
    TextButton(onClick = { dialogState.value = true }, enabled = !inProgress.value) {
        // The label reuses the platform OK string.
        Text(stringResource(android.R.string.ok))
    }
}
