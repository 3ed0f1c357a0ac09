/*
 * Fills a lazy list, in order, with a header, a picker, one row per folder, a path header, an
 * optional locations section and a trailing empty item when there are no folders. Every section
 * gets the same MutableState instances from the caller, so a write from one row is seen by the
 * others. The folder rows are keyed and typed per entry from one snapshot of the folder list.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ac.mdiq.podcini.ui.screens.LibraryFoldersScreenHeader24
import ac.mdiq.podcini.ui.screens.LibraryFoldersScreenPicker25
import ac.mdiq.podcini.ui.screens.LibraryFoldersScreenPathHeader27
import ac.mdiq.podcini.ui.screens.LibraryFoldersScreenLocations28
import io.ktor.network.sockets.`DatagramSendChannelBaseKt$$ExternalSyntheticLambda0`
import kotlinx.coroutines.CoroutineScope

/**
 * Only reads the lists and passes the caller's states and launcher on. It never creates state of
 * its own.
 */
class LibraryFoldersScreenContent7(
    private val showDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pathState: MutableState<Any?>,
    private val destinationState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val folders: State<List<Any?>>,
    private val onSelect: (Any?) -> Unit,
    private val pickedState: MutableState<Any?>,
    private val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    private val removeState: MutableState<Any?>,
    private val locationsState: State<List<Any?>>,
    private val destinations: State<List<Any?>>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    /**
     * Called in a lazy list DSL. The order of the item calls fixes the order on screen.
     */
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        lazyListScope.item(content = LibraryFoldersScreenHeader24(showDialog))
        // The picker gets the coroutine scope and the path, destination, selected and error
        // states, so its writes reach the folder rows and the path header.
        lazyListScope.item(
            content = LibraryFoldersScreenPicker25(coroutineScope, pathState, destinationState, selectedState, errorState),
        )
        // The list is read once so count, key and content all index the same list. Reading
        // folders.value again inside them could see a different size.
        val folderList = folders.value
        // Every folder's key comes from this function. Keys must be unique within the list, or the
        // lazy list throws on a duplicate.
        val keyOf = `DatagramSendChannelBaseKt$$ExternalSyntheticLambda0`(1)
        lazyListScope.items(
            count = folderList.size,
            key = { index -> keyOf.invoke(folderList[index]) },
            contentType = LibraryFoldersScreenFolderItemType(folderList),
            itemContent = LibraryFoldersScreenFolderItemContent(
                folders = folderList,
                selectedState = selectedState,
                onSelect = onSelect,
                coroutineScope = coroutineScope,
                pathState = pathState,
                pickedState = pickedState,
                launcher = launcher,
                destinationState = destinationState,
                errorState = errorState,
                removeState = removeState,
            ),
        )
        // The path header always follows the folder rows, even when there are zero folders.
        lazyListScope.item(content = LibraryFoldersScreenPathHeader27(pathState, destinationState))
        // With zero locations no item is added at all, not an empty block.
        if (locationsState.value.isNotEmpty()) {
            lazyListScope.item(
                content = LibraryFoldersScreenLocations28(locationsState, destinations, coroutineScope, destinationState, errorState),
            )
        }
        // This reads folders.value afresh, not folderList. With an empty list, a blank item is
        // appended after the other sections.
        if (folders.value.isEmpty()) {
            lazyListScope.item { }
        }
    }
}
