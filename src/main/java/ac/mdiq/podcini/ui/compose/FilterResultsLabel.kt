/*
 * Renders a button label from a match count: the apply caption while the count is null, otherwise
 * a plural caption showing the count.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class FilterResultsLabel(private val state: MutableState<Long?>) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        val matched = state.value
        Text(
            if (matched == null) stringResource(R.string.filter_apply)
            else pluralStringResource(R.plurals.filter_show_results, matched.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), matched)
        )
    }
}
