/*
 * Draws a per-folder menu button that opens a dropdown for browsing, moving, reconnecting or
 * marking a library folder for removal. The open state lives in the caller's menu flag. Every
 * other effect goes back through the visit callback or the MutableState parameters passed in, and
 * nothing is returned.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.CoroutineScope

/**
 * The caller owns every state holder; isDefault and busy are only read here, to switch items on or
 * off.
 */
@Composable
private fun LibraryFolderMenu(menu: MutableState<Boolean>, folder: LibraryFolder,
                              visit: (LibraryDestination) -> Unit, isDefault: Boolean,
                              scope: CoroutineScope, offerMove: MutableState<Boolean>,
                              reconnect: MutableState<String>, picker: ManagedActivityResultLauncher<Uri?, Uri?>,
                              busy: MutableState<Boolean>, error: MutableState<String?>,
                              remove: MutableState<LibraryFolder?>) {
    Box(contentAlignment = Alignment.TopStart) {
        // Shows Edit for a writable folder and Lock for a read-only one, with no content
        // description.
        IconButton(
            onClick = {
                menu.value = true
            },
            content = {
                Icon(if (folder.writable) Icons.Default.Edit else Icons.Default.Lock,
                    contentDescription = null)
            })
        // Each item clears menu before acting. Browse and reconnect are always enabled. Move-all
        // needs a writable, non-default folder while nothing is busy, and remove needs a
        // non-default folder while nothing is busy. Reconnect stores the folder kind's name in
        // reconnect before launching the picker with a null input, so the value is set before any
        // result comes back. Remove only records the folder in remove and deletes nothing itself.
        DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false },
            content = {
                DropdownMenuItem(text = { Text(stringResource(R.string.library_folder_browse)) },
                    onClick = { menu.value = false; visit(LibraryDestination(folder.kind, documentId = "")) })
                DropdownMenuItem(text = { Text(stringResource(R.string.library_folder_move_all)) },
                    onClick = {
                        menu.value = false
                        offerMove.moveEntire(scope, folder, busy, error)
                    }, enabled = !busy.value && folder.writable && !isDefault)
                DropdownMenuItem(text = { Text(stringResource(R.string.library_folder_reconnect)) },
                    onClick = {
                        menu.value = false
                        reconnect.value = folder.kind.name
                        picker.launch(null)
                    })
                DropdownMenuItem(text = { Text(stringResource(R.string.remove_folder_label)) },
                    onClick = {
                        menu.value = false
                        remove.value = folder
                    }, enabled = !busy.value && !isDefault)
            })
    }
}
