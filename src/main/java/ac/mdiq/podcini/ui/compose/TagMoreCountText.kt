/*
 * Renders the overflow button's label: the tag_more_count plural string, filled with the number of
 * tags beyond the first three.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import studio.beldavan.podcini.R

class TagMoreCountText(
    private val tags: List<String>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // The count is tags.size minus 3. It picks the plural form and also fills the format
        // argument; for example, seven tags give four.
        Text(pluralStringResource(R.plurals.tag_more_count, (tags.size - 3), arrayOf<Any>((tags.size - 3)), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
    }
}
