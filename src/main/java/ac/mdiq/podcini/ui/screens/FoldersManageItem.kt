/*
 * Returns lazy-list item content for a folders-manage row; a click sets the Boolean state to true
 * and then empties the passed list.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private fun FoldersManageItem(state: MutableState<Boolean>, list: MutableList<Any>): @Composable LazyItemScope.() -> Unit = {
    LibraryBrowseRow(stringResource(R.string.folders_manage),
        onClick = { state.value = true; list.clear() })
}
