/*
 * A single lazy-list item that shows the file-tag settings row; clicking it sets a Boolean state
 * to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class FileTagsSettingsRowLambda(private val state: MutableState<Boolean>) : Function3<LazyItemScope?, Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope?, p2: Composer?, p3: Int) {
        // The mask 17 checks bit 0 and bit 4 of p3. The body runs unless bit 4 is set and bit 0 is
        // clear. For example, p3 = 16 allows a skip, while p3 = 17 or p3 = 0 renders the row.
        if (p2!!.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            LibraryBrowseRow(stringResource(R.string.file_tags_settings), onClick = {
                state.value = true
                return@LibraryBrowseRow
            })
            return
        }
        p2.skipToGroupEnd()
    }

}
