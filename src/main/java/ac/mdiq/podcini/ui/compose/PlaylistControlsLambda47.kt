/*
 * Composable column content for the remove-completed setting: a switch bound to a boolean state,
 * followed by a small hint text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
fun ColumnScope.PlaylistControlsLambda47(removeCompletedState: MutableState<Boolean>) {
    LabelSwitch(R.string.playlist_remove_completed, 0, { removeCompletedState.value = it }, removeCompletedState.value)
    // The hint switches between the cleanup string and the keep string whenever the switch changes
    // the state.
    Text(stringResource(if (removeCompletedState.value) R.string.playlist_cleanup_hint else R.string.playlist_keep_hint),
        style = MaterialTheme.typography.bodySmall)
}
