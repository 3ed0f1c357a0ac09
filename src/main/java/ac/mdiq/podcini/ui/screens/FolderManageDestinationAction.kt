/*
 * Does the same two steps as the manage action, but targets "folderManage". It first sets
 * openQuickTags to false. It then visits a LibraryDestination whose other fields keep their
 * defaults, passing openSubs and onDestinationChange along.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

/** Closes the menu and navigates to the "folderManage" section. */
internal class FolderManageDestinationAction(
    private val openQuickTags: MutableState<Boolean>,
    private val openSubs: MutableState<Boolean>,
    private val onDestinationChange: List<Any?>) : Function0<Unit> {
    override fun invoke() {
        openQuickTags.value = false
        UnifiedLibraryScreenKt.`UnifiedLibraryScreen$visit`(LibraryDestination("folderManage"), openSubs, onDestinationChange)
        return
    }
}
