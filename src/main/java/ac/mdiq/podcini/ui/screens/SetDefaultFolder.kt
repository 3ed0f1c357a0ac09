/*
 * Makes the folder with id the library default, then sets offerMove to true.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetDefaultFolder(private val id: String, private val offerMove: MutableState<Boolean>) {
    suspend fun run() {
        LibraryFolders.setDefault(id)
        // Set on Main only after setDefault returns, so never set if it throws.
        withContext(Dispatchers.Main) { offerMove.value = true }
    }
}
