/*
 * Does the same two steps as the manage action, but targets "folderManage". It first passes
 * openQuickTags and false to `UnifiedLibraryScreen$lambda$20`. It then visits a LibraryDestination
 * whose other fields are null or false, passing openSubs and onDestinationChange along.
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
        UnifiedLibraryScreenKt.`UnifiedLibraryScreen$lambda$20`(openQuickTags, false)
        UnifiedLibraryScreenKt.`UnifiedLibraryScreen$visit`(LibraryDestination("folderManage", null, null, null, null, null, null, false, false, 8190), openSubs, onDestinationChange)
        return
    }
}
