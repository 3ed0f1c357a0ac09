/*
 * Provides the entries of a playlist's overflow menu. Each entry closes the menu by clearing
 * expandedState and then sets a flag that the caller watches, to open either the smart-playlist
 * configuration or the delist confirmation.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class PlaylistMenuContent(
    private val feedId: Long,
    private val expandedState: MutableState<Boolean>,
    private val confirmState: MutableState<Boolean>,
    private val removeState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The menu is closed before confirmState is raised, so the dialog the caller opens does
        // not appear on top of an open menu.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.configure_smart_playlist)) },
            onClick = {
                expandedState.value = false
                confirmState.value = true
            }
        )
        // Delisting is offered only when feedId is nonzero; with 0 the menu has just the configure
        // entry.
        if (feedId != 0L) {
            HorizontalDivider()
            DropdownMenuItem(
                text = { Text(stringResource(R.string.delist_from_playlists)) },
                onClick = {
                    expandedState.value = false
                    removeState.value = true
                }
            )
        }
    }
}
