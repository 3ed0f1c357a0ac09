/*
 * Shows an indeterminate spinner with the current status message beneath it, in a padded,
 * horizontally centered column.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Progress indicator with the current status message. */
@Composable
internal fun ImportExportProgress(state: MutableState<String>) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No progress value is passed, so it spins without showing a fraction.
        CircularProgressIndicator()
        // Reading state.value recomposes this text whenever an action updates the message.
        Text(text = state.value,
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodyLarge)
    }
}
