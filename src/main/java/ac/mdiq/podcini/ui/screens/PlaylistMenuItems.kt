/*
 * The entries of the playlist top bar's overflow menu (PlaylistActions): rename and delete the
 * playlist with the given id. Each entry closes the menu and raises the caller's flag; the page
 * that owns renameState and deleteState shows the matching dialog.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
internal fun PlaylistMenuItems(id: Long, menuExpanded: MutableState<Boolean>, renameState: MutableState<Boolean>, deleteState: MutableState<Boolean>) {
    DropdownMenuItem(text = { Text(stringResource(R.string.rename_playlist)) }, onClick = {
        menuExpanded.value = false
        renameState.value = true
    })
    DropdownMenuItem(text = { Text(stringResource(R.string.delete_label)) }, onClick = {
        menuExpanded.value = false
        deleteState.value = true
    })
}
