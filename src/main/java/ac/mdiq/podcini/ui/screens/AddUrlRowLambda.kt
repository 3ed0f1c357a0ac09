/*
 * A single lazy-list item that shows the add-by-URL row; clicking it sets the Boolean state it was
 * built with to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class AddUrlRowLambda(private val state: MutableState<Boolean>) : Function3<LazyItemScope?, Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope?, p2: Composer?, p3: Int) {
        // The body renders unless p3 has bit 4 set and bit 0 clear, for example p3 = 16. In that
        // case skipToGroupEnd keeps the old row.
        if (p2!!.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            LibraryBrowseRow(stringResource(R.string.media_add_url), onClick = {
                state.value = true
                return@LibraryBrowseRow
            })
            return
        }
        p2.skipToGroupEnd()
    }

}
