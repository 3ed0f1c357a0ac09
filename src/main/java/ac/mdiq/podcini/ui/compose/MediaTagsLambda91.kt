/*
 * Composable row content whose label follows the captured state. True shows the
 * tag_hide_file_details string and false shows tag_file_details. When shouldExecute reports that
 * the body may be skipped, the Composer skips to the group end instead.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class MediaTagsLambda91(private val state: MutableState<Boolean>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            Text(stringResource(if (state.value) R.string.tag_hide_file_details else R.string.tag_file_details))
        } else p2.skipToGroupEnd()
    }
}
