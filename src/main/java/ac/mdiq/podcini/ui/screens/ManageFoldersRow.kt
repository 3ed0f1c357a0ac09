/*
 * Shows a library browse row for managing folders, and its click runs ManageFoldersAction with the
 * boolean state and the folder list.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class ManageFoldersRow(
    private val state: MutableState<Boolean>,
    private val folders: List<VirtualFolderInfo>
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Both state and folders key the remember, and the keys are compared with equals. A list equal
     * to the previous one keeps the old action, while a different list rebuilds it.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) = LibraryBrowseRow(stringResource(R.string.folders_manage), onClick = remember(state, folders) { ManageFoldersAction(state, folders) })
}
