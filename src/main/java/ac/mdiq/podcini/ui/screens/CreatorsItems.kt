/*
 * Adds the creators section to a lazy list from results.creators. It builds a header, one keyed
 * row per creator, and a no-results message when there are none. Each row receives the
 * destination, the whole results and its index, plus the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class CreatorsItems(
    private val results: LibraryResults,
    private val header: @Composable (() -> Unit),
    private val destination: LibraryDestination,
    private val function: (String) -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            CreatorsHeader(header)
        }
        // A single mapper is created for each invocation and reused by every key lookup in this
        // section.
        val keyMapper = CreatorsKeyMapper()
        // The mapper must give distinct keys for distinct creators, because the lazy list requires
        // unique keys.
        lazyListScope.items(count = results.creators.size, key = { keyMapper(results.creators[it]) }) { i ->
            CreatorsItemsContent(destination, results, i, function)
        }
        if (results.creators.isEmpty()) lazyListScope.item {
            Text(stringResource(R.string.browse_no_results), color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(8.dp))
        }
    }
}
