/*
 * A lazy-list row, titled from a string resource, whose click may set a shared boolean state to
 * true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class FoldersManageRow(
    private val state: MutableState<Boolean>,
    private val list: List<Any?>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The click sets the state only when the list captured at construction has items; with an
        // empty list the click does nothing.
        LibraryBrowseRow(title = stringResource(R.string.folders_manage),
            onClick = {
                if (list.isNotEmpty()) state.value = true
            })
    }
}
