/*
 * Fills a lazy list with a header row, then a row for the given folder, then one row per entry in
 * folders. Each row wraps a separate content object that shares the onClick callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.work.impl.model.`SystemIdInfoDao_Impl$$ExternalSyntheticLambda1`

class LibraryFoldersLazyListContent(
    private val folders: List<LibraryFolder>,
    private val onClick: (Int) -> Unit,
    private val folder: LibraryFolder,
    private val destination: LibraryDestination,
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val header = LibraryFoldersHeader(onClick)
        scope.item(content = ComposableLambdaImpl(1827393089, /* tracked = */ true, header))
        val folderItem = LibraryFoldersFolderItem(onClick, folder)
        scope.item(content = ComposableLambdaImpl(146283832, /* tracked = */ true, folderItem))
        // Shared key lambda applied to each folder to build its lazy list key
        val itemKey = `SystemIdInfoDao_Impl$$ExternalSyntheticLambda1`(1.toByte())
        val items = LibraryFoldersItemContent(destination, folders, onClick)
        // The row count is folders.size, so the key and content-type objects must index the same
        // list as the items content. An empty folders list still leaves the two leading rows.
        scope.items(folders.size, LibraryFoldersItemKey(itemKey, folders), LibraryFoldersContentType(folders), ComposableLambdaImpl(802480018, /* tracked = */ true, items))
    }
}
