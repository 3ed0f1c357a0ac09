/*
 * Renders the cleanup section of a playlist dialog inside a column, backed by one Boolean state
 * where true means completed items are cleaned up. Temporary playlists get a two-way choice, and
 * other playlists get a switch. A hint line below reflects the current value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class TempOrPermanentLambda(val cleanupState: MutableState<Boolean>, val isTemporary: Boolean): @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        if (isTemporary) {
            val temporaryLabel = stringResource(id = R.string.browse_temp_playlist)
            val permanentLabel = stringResource(id = R.string.browse_permanent_playlist)
            val playlistOptions = listOf("temporary" to temporaryLabel, "permanent" to permanentLabel)
            // The option keys map onto the Boolean: "temporary" sets true and "permanent" sets
            // false. The selected key is derived back from the same state.
            FilterSingleChoice(options = playlistOptions, selected = if (cleanupState.value) "temporary" else "permanent", onSelectedChange = { value -> cleanupState.value = value == "temporary" })
        } else LabelSwitch(checked = cleanupState.value, labelRes = R.string.playlist_remove_completed, onCheckedChange = remember(cleanupState) { RemoveCompletedToggleLambda(cleanupState) })
        // The hint reads the same state, so it switches between the cleanup and keep text as soon
        // as either control changes the value.
        Text(stringResource(if (cleanupState.value) R.string.playlist_cleanup_hint else R.string.playlist_keep_hint), style = MaterialTheme.typography.bodySmall)
    }
}
