/*
 * Builds the lazy-list item shown before a search: a headline, muted body text and a wrapping row
 * of chips, one per curated tag. Tapping a chip writes that tag into the query of the view model
 * held in the passed state. The view model is read through state.value when the chip is clicked,
 * not when it is composed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Returns the content as a lambda with a LazyItemScope receiver, so a lazy list can use it as item
 * content. FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun UnifiedSearchScreenLambda29(
    state: MutableState<EverywhereSearchVM>
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.search_start_title),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = stringResource(R.string.search_start_body),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        FlowRow(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
        ) {
            val tags = EverywhereSearchVM.CURATED_TAGS
            val i: Int = tags.size
            var index = 0
            // Walks the curated tags by index. An empty list shows no chips, and three tags give
            // chips at indexes 0, 1 and 2.
            while (index < i) {
                val tag = tags[index]
                SuggestionChip(
                    onClick = {
                        state.value.query = tag
                    },
                    label = { Text("#$tag") }
                )
                index++
            }
        }
    }
}
