/*
 * Renders the body under the discover header, picking one state from the view model and the shared
 * search values: loading, failure with retry, idle prompt, no matches, or the result list. The
 * branches are checked in a fixed order, so a running search hides any earlier error and an error
 * hides whatever results remain. Tapping a result calls onOpenSearchResult, and the provider
 * attribution is resolved through the context held in contextState.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class FindFeedsResultsBody(
    private val vm: FindFeedsVM,
    private val contextState: MutableState<Context>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier.padding(innerPadding).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first true branch draws; for example, with showProgress false, errorText
            // blank, searchText "jazz" and no results, the fourth branch shows the no-results line
            // with "jazz" filled in.
            when {
                vm.showProgress -> {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(16.dp))
                    Text(text = stringResource(R.string.archive_loading),
                        modifier = Modifier.padding(24.dp), style = MaterialTheme.typography.bodyMedium)
                }
                vm.errorText.isNotBlank() -> {
                    ArchiveEmpty(titleRes = R.string.archive_search_failed, bodyRes = R.string.archive_search_failed_body,
                        actionRes = R.string.archive_retry,
                        onAction = remember(vm) {
                            {
                                // Retry repeats the last query with whichever provider is current
                                // at tap time, and does nothing when searchText is blank.
                                if (searchText.isNotBlank()) vm.searchOnline(searchText, searchProvider)
                            }
                        })
                }
                // Reached only when nothing is loading and no error is set, so clearing the query
                // after a failure still shows the error until errorText becomes blank.
                searchText.isBlank() -> {
                    // Idle (no query yet): discover affordances.
                    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                        Text(text = stringResource(R.string.archive_find_podcast), style = MaterialTheme.typography.headlineSmall)
                        Text(text = stringResource(R.string.archive_discover_body), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                        TextButton(onClick = remember { {} }) { Text(text = stringResource(R.string.find_podcast_by_url)) }
                    }
                }
                searchResults.isEmpty() -> {
                    // Searched but nothing matched → helpful, not a void.
                    Text(text = stringResource(R.string.no_results_for_query, searchText),
                        modifier = Modifier.padding(24.dp), style = MaterialTheme.typography.bodyLarge)
                }
                else -> {
                    // Attribution of the remote search provider.
                    Text(
                        text = contextState.value.getString(R.string.search_powered_by, searchProvider.name),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall)
                    // Remembered inside this branch, so the scroll position is dropped whenever
                    // another branch replaces the list, such as the progress view during a new
                    // search.
                    val lazyListState: LazyListState = rememberLazyListState()

                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Keys are list positions, so item state follows the index rather than the
                        // feed when results change; a new set of 3 results reuses keys 0, 1 and 2.
                        items(searchResults.size, key = {it}, contentType = { "NormalSearchItem" }) { index ->
                            val item = searchResults[index]
                            OnlineFeedItem(item, onClick = { onOpenSearchResult(item) })
                        }
                    }
                }
            }
        }
    }
}
