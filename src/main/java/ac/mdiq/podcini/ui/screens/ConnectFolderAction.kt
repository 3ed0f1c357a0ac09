/*
 * A suspending action that connects uri through LibraryFolders, reading reconnect's value when it
 * runs, not when it is built.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders

import android.net.Uri

import androidx.compose.runtime.MutableState

class ConnectFolderAction(
    private val uri: Uri,
    private val reconnect: MutableState<String?>,
) {
    suspend operator fun invoke() {
        LibraryFolders.connect(uri, reconnect.value)
    }
}
