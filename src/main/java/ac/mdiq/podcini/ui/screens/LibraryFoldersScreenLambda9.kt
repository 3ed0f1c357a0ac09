/*
 * Fills a LazyListScope with two header items, then one row per folder. Both headers and the rows
 * share onSelect. The second header also gets the current folder, and the rows get destination.
 * The key, content-type and content lambdas all read the same folders list, by index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.work.impl.model.`WorkProgressDao_Impl$$ExternalSyntheticLambda0`

class LibraryFoldersScreenLambda9(val folders: List<LibraryFolder>, val onSelect: (LibraryFolder?) -> Unit, val folder: LibraryFolder?, val destination: LibraryDestination) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as LazyListScope
        val function = onSelect
        val header = LibraryFoldersScreenLambda34(function)
        scope.item(content = ComposableLambdaImpl(1827393089, true, header))
        val secondHeader = LibraryFoldersScreenLambda35(function, folder)
        scope.item(content = ComposableLambdaImpl(146283832, true, secondHeader))
        // Built with selector 1, this key lambda receives each folder through
        // LibraryFoldersScreenItemKey.
        val keyLambda = `WorkProgressDao_Impl$$ExternalSyntheticLambda0`(1.toByte())
        val list = folders
        val size = list.size
        val itemKey = LibraryFoldersScreenItemKey(keyLambda, list)
        val itemContentType = LibraryFoldersScreenItemContentType(list)
        val itemContent = LibraryFoldersScreenItemContent(destination, list, function)
        // The count is taken from the same list that the key, type and content lambdas read. So
        // every index from 0 until size names one folder in each of them.
        scope.items(size, itemKey, itemContentType, ComposableLambdaImpl(802480018, true, itemContent))
        return Unit
    }
}
