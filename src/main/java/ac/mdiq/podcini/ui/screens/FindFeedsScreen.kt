/*
 * The find-podcasts page (route FindFeeds) and the online search it shares with the other pages:
 * the query (searchText), the directory to ask (searchProvider: all directories at once or one of
 * PodcastSearcherRegistry's, shown as chips) and the results. searchFeedsOnline, called from other
 * pages before they open FindFeeds or PodcastDirectories, sets the query and provider and marks a
 * search pending, which the page then runs. A result opens the feed's preview (OnlineFeed).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.CombinedSearcher
import ac.mdiq.podcini.sourcing.searcher.DirectorySearcher
import ac.mdiq.podcini.sourcing.searcher.PodcastSearcher
import ac.mdiq.podcini.sourcing.searcher.PodcastSearcherRegistry
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/** A directory offered as a chip: id "Combined" asks all of them. */
class BuiltInSearchProvider(val id: String, val name: String, val searcher: PodcastSearcher)

const val COMBINED_PROVIDER = "Combined"

val builtInSearchProviders: List<BuiltInSearchProvider> by lazy {
    val combined = CombinedSearcher()
    listOf(BuiltInSearchProvider(COMBINED_PROVIDER, combined.name ?: COMBINED_PROVIDER, combined)) +
        PodcastSearcherRegistry.searchers.map { it.searcher }.filterIsInstance<DirectorySearcher>()
            .map { BuiltInSearchProvider(it.id, it.name ?: it.id, it) }
}

var searchText by mutableStateOf("")

var searchProvider by mutableStateOf(builtInSearchProviders.first())

val searchResults = mutableStateListOf<FeedSearchResult>()

/** Set by searchFeedsOnline; the search page that opens next runs the search and clears it. */
var pendingOnlineSearch by mutableStateOf(false)

/** Sets up an online search for query with the provider of that id (the current one if unknown). */
fun searchFeedsOnline(providerId: String = searchProvider.id, query: String = searchText) {
    builtInSearchProviders.firstOrNull { it.id == providerId }?.let { searchProvider = it }
    searchText = query
    pendingOnlineSearch = true
}

fun onOpenSearchResult(result: FeedSearchResult) {
    result.feedUrl?.let { navTo(OnlineFeed(it, result.source), PopMode.None) }
}

/** One search result: title, author and the directory that found it. */
@Composable
fun OnlineFeedItem(item: FeedSearchResult, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp)) {
        Text(item.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        item.author?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1) }
        Text(item.source, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun FindFeedsScreen() {
    val vm: FindFeedsVM = viewModel { FindFeedsVM() }
    val context = LocalContext.current
    val contextState = remember { mutableStateOf(context) }
    val providers = remember { mutableStateOf(builtInSearchProviders) }
    val selected = remember { mutableStateOf<String?>(searchProvider.id) }
    LaunchedEffect(pendingOnlineSearch) {
        if (pendingOnlineSearch) {
            pendingOnlineSearch = false
            selected.value = searchProvider.id
            if (searchText.isNotBlank()) vm.searchOnline(searchText, searchProvider)
        }
    }
    val header = remember(vm) {
        FindFeedsDiscoverHeader(vm, { id ->
            builtInSearchProviders.firstOrNull { it.id == id }?.let { searchProvider = it }
            if (searchText.isNotBlank()) vm.searchOnline(searchText, searchProvider)
        }, providers, selected)
    }
    val body = remember(vm) { FindFeedsResultsBody(vm, contextState) }
    Scaffold(topBar = { header() }) { body(it) }
}
