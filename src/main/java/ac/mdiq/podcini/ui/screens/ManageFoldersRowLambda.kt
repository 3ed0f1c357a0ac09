/*
 * A single lazy-list item that shows the folder-management row. Clicking it raises a Boolean state
 * and empties the shared folders list.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class ManageFoldersRowLambda(private val state: MutableState<Boolean>,
                                     private val folders: MutableList<String>
) : Function3<LazyItemScope?, Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope?, p2: Composer?, p3: Int) {
        // The mask test on p3 and 17 decides between rendering and skipping, as in the sibling row
        // lambdas.
        if (p2!!.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            LibraryBrowseRow(stringResource(R.string.folders_manage), onClick = {
                state.value = true; folders.clear()
                return@LibraryBrowseRow
            })
            return
        }
        p2.skipToGroupEnd()
    }

}
