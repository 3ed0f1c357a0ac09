/*
 * Adds a found folder to the set, then copies the shared scan state with totalFound set to the set
 * size, so a duplicate folder leaves the count unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.LibraryFolders

class AddScanFolder(private val folders: MutableSet<String>) : (String) -> Unit {
    override fun invoke(folder: String) {
        folders.add(folder)
        val scanState = LibraryFolders.scanState
        scanState.value = scanState.value.copy(totalFound = folders.size)
    }
}
