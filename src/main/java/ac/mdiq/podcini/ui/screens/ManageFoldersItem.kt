/*
 * Renders the folder-management row as a lazy-list item, passing the shared Boolean state and the
 * folder list to ManageFoldersAction.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class ManageFoldersItem(
    private val state: MutableState<Boolean>,
    private val folders: List<Any>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both state and folders are remember keys, so the handler is rebuilt whenever either one
        // changes.
        LibraryBrowseRow(
            label = stringResource(R.string.folders_manage),
            onClick = remember(state, folders) { ManageFoldersAction(state, folders) },
        )
    }

}
