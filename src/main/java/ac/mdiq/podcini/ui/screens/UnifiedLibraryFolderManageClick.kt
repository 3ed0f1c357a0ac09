/*
 * A click callback that visits a new folder-management destination through
 * unifiedLibraryScreenVisit, passing on the shared destination state and the backstack unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class UnifiedLibraryFolderManageClick(
    private val state: MutableState<LibraryDestination?>,
    private val backstack: kotlin.collections.List<*>,
) : Function0<Unit> {
    override fun invoke() {
        // Only the type is set, so every other LibraryDestination field keeps its default.
        val folder = LibraryDestination(type = "folderManage")
        unifiedLibraryScreenVisit(backstack = backstack, state = state, destination = folder)
    }
}
