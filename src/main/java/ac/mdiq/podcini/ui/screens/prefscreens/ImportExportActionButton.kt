/*
 * Confirm button for the import/export dialog that wraps the shared state holders and selection
 * map into an ImportExportAction run on click.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/** Button that runs the selected import/export action; enabled while any entry of the map is checked. */
@Composable
internal fun ImportExportActionButton(
    state: MutableState<Boolean>,
    state1: MutableState<Int>,
    state2: MutableState<String>,
    state3: MutableState<Boolean>,
    state4: MutableState<Float>,
    map: SnapshotStateMap<String, Boolean>,
    scope: CoroutineScope
) {
    // The action is rebuilt only when scope or state changes, so the other holders and the map
    // stay as they were when it was first built.
    val action = remember(scope, state) { ImportExportAction(state1, state2, state, state3, state4, map, scope) }
    // Reading the snapshot map recomposes the button on each toggle, and an empty or all-false map
    // disables it.
    TextButton(onClick = action, enabled = map.values.any { it }) {
        Text(stringResource(R.string.confirm_label))
    }
}
