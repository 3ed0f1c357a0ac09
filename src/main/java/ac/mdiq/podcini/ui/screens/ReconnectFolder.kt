/*
 * Passes uri and the current reconnect value to LibraryFolders.connect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders

import android.net.Uri

import androidx.compose.runtime.MutableState

/**
 * reconnect is read only when run executes, so later edits are used.
 */
class ReconnectFolder(private val uri: Uri, private val reconnect: MutableState<String>) {
    // LibraryFolders.connect switches to the IO dispatcher itself
    suspend fun run() { LibraryFolders.connect(uri, reconnect.value) }
}
