/*
 * Supplies the label of a button in a row. It re-reads state on each composition, so the text
 * switches from the apply string to a results plural once a count is set.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Label of the apply button: plain text until a result count is known
class FilterEditorLambda19(private val state: MutableState<Long?>) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The count is capped at Int.MAX_VALUE only to choose the plural form, and the full Long stays
     * the format argument. For example, 5000000000 picks the form for 2147483647 but passes
     * 5000000000 for formatting.
     */
    private val content: @Composable () -> Unit = {
        val r = state.value
        Text( if (r == null) stringResource(R.string.filter_apply)
            else pluralStringResource(R.plurals.filter_show_results, r.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), r))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, c: Composer, f: Int) {
        // The row scope is never read, and the content runs only if shouldExecute agrees.
        if (c.shouldExecute((f and 0x11) != 16, f and 1)) (content as (Composer, Int) -> Unit)(c, 0)
        else c.skipToGroupEnd()
    }
}
