/*
 * The everywhere search page (route Search): a query field (back to the page the search was opened
 * from when there is one, clear on the right; the keyboard's search action submits), a row of
 * scope chips, and the results below. With a blank query the page lists the recent searches (local
 * history before online history, no repeats, at most 8); tapping one searches it. Otherwise it
 * shows the matching podcasts, episodes and playlists of the chosen scope: under All each kind is
 * capped at 3 with a row that switches to that kind's scope for the rest. A podcast opens its
 * FeedDetails, an episode its info, a playlist Queues. The button beside the field opens the
 * advanced search with the same query. The online scope, or "also search online" when nothing
 * was found here, adds the podcast directory's answer below; a podcast found there opens its
 * preview (OnlineFeed).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.episodeForInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import studio.beldavan.podcini.R

/** The scopes the chips offer, with their labels. */
private val searchScopes = listOf(
    SearchScope.All to R.string.search_scope_all,
    SearchScope.Online to R.string.search_scope_online,
    SearchScope.Podcasts to R.string.my_podcasts_lable,
    SearchScope.Episodes to R.string.episodes,
    SearchScope.Playlists to R.string.library_playlists,
)

/**
 * The page is three stacked parts: the query row, the scope chips and one LazyColumn. Whether
 * vm.query is blank decides if the column holds the recent searches or the result rows built by
 * searchResultRows.
 */
@Composable
fun UnifiedSearchScreen() {
    // Passing an initializer to viewModel creates EverywhereSearchVM once per ViewModelStoreOwner,
    // so the query, scope and results survive recomposition.
    val vm: EverywhereSearchVM = viewModel { EverywhereSearchVM() }
    // The keyboard controller can be null, so every hide call goes through ?.
    val keyboard = LocalSoftwareKeyboardController.current
    // The attributes are collected only for their two search histories. Any new emission of
    // appAttribsFlow recomposes the page.
    val attribs by appAttribsFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Every edit goes through vm.changeQuery, and the clear button passes an empty string
            // the same way. The back arrow clears searchReturnDestination before calling
            // selectPrimary, so the arrow is not shown again until something sets a destination.
            TextField(
                value = vm.query,
                onValueChange = { vm.changeQuery(it) },
                singleLine = true,
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.search_label)) },
                leadingIcon = {
                    val back = searchReturnDestination
                    if (back != null) IconButton(onClick = {
                        keyboard?.hide()
                        searchReturnDestination = null
                        selectPrimary(back)
                    }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    else Icon(Icons.Filled.Search, contentDescription = null)
                },
                trailingIcon = {
                    if (vm.query.isNotEmpty()) IconButton(onClick = { vm.changeQuery("") }) { Icon(Icons.Filled.Clear, contentDescription = null) }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    vm.submit()
                    keyboard?.hide()
                }),
            )
            // The current query is handed over with setLegacySearchTerms before navTo. This puts
            // it in place by the time AdvancedSearch is shown.
            TextButton(onClick = {
                setLegacySearchTerms(vm.query)
                navTo(AdvancedSearch)
            }) { Text(stringResource(R.string.search_advanced)) }
        }
        // There is one chip per searchScopes pair, selected when its scope equals vm.scope. Chips
        // go through vm.onScopeClick, while the See more rows below call vm.changeScope.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(searchScopes) { (scope, label) ->
                FilterChip(selected = vm.scope == scope, onClick = { vm.onScopeClick(scope) }, label = { Text(stringResource(label)) })
            }
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
            if (vm.query.isBlank()) {
                // toSet keeps the first occurrence in insertion order. For example, local [a, b]
                // and online [b, c] give [a, b, b, c], then [a, b, c], and take(8) cuts that to at
                // most 8 entries.
                val recents = (attribs.searchHistory + attribs.onlineSearchHistory).toSet().toList().take(8)
                // The header appears only when there is history; otherwise the list stays empty.
                if (recents.isNotEmpty()) item { SectionHeader(stringResource(R.string.recent_searches_label)) }
                // The search text itself is the key, which is unique only because of the
                // deduplication above, since LazyColumn rejects duplicate keys. A tap from either
                // history runs vm.onLocalClick.
                items(recents, key = { it }) { q ->
                    ListItem(headlineContent = { Text(q) }, leadingContent = { Icon(Icons.Filled.History, contentDescription = null) },
                        modifier = Modifier.clickable { vm.onLocalClick(q); keyboard?.hide() })
                }
            } else searchResultRows(vm)
        }
    }
}

/**
 * Rows come in a fixed order: divider, searching, retry, the no-results block, podcasts, episodes,
 * playlists, then the online rows. All of them read the state in vm.results as it is while
 * composing.
 */
private fun LazyListScope.searchResultRows(vm: EverywhereSearchVM) {
    val results = vm.results
    item { HorizontalDivider() }
    if (results.loading) item { SectionHeader(stringResource(R.string.searching)) }
    if (results.failed) item { TextButton(onClick = { vm.search() }) { Text(stringResource(R.string.retry)) } }
    val all = vm.scope == SearchScope.All
    // The local no-results block needs every condition here to hold: a scope other than Online, no
    // load running, no failure, and all three lists empty. Under the Online scope it never
    // appears.
    if (vm.scope != SearchScope.Online && !results.loading && !results.failed && results.podcasts.isEmpty() && results.episodes.isEmpty() && results.playlists.isEmpty()) {
        item { SectionHeader(stringResource(R.string.no_results_for_query, vm.query.trim())) }
        // The online offer appears only while vm.includesOnline is false. Tapping it runs
        // vm.search(includeOnline = true).
        if (!vm.includesOnline) item { SeeMore(stringResource(R.string.also_search_online)) { vm.search(includeOnline = true) } }
    }

    // Only All caps each kind at 3 rows. For example, 5 podcasts give 3 rows plus a See more for 5
    // - 3 = 2 that switches the scope to Podcasts, where all 5 are listed.
    val podcasts = if (all) results.podcasts.take(3) else results.podcasts
    // The pod_, ep_ and pl_ prefixes keep keys distinct when a podcast, an episode and a playlist
    // share an id in the same list.
    items(podcasts, key = { "pod_${it.id}" }) { feed ->
        ListItem(headlineContent = { Text(feed.title ?: "") }, supportingContent = { Text(feed.author) },
            modifier = Modifier.clickable { navTo(FeedDetails(feed.id)) })
    }
    if (all && results.podcasts.size > 3) item {
        SeeMore(stringResource(R.string.search_other_podcasts, results.podcasts.size - 3)) { vm.changeScope(SearchScope.Podcasts) }
    }
    // Episodes are capped the same way as podcasts, and each row is drawn by EpisodeResult.
    val episodes = if (all) results.episodes.take(3) else results.episodes
    items(episodes, key = { "ep_${it.id}" }) { episode -> EpisodeResult(episode) }
    if (all && results.episodes.size > 3) item {
        SeeMore(stringResource(R.string.search_other_episodes, results.episodes.size - 3)) { vm.changeScope(SearchScope.Episodes) }
    }
    // Playlists are capped the same way as podcasts.
    val playlists = if (all) results.playlists.take(3) else results.playlists
    items(playlists, key = { "pl_${it.id}" }) { playlist ->
        ListItem(headlineContent = { Text(playlist.name) }, modifier = Modifier.clickable { navTo(Queues(playlist.id)) })
    }
    if (all && results.playlists.size > 3) item {
        SeeMore(stringResource(R.string.search_other_playlists, results.playlists.size - 3)) { vm.changeScope(SearchScope.Playlists) }
    }
    // Online rows are appended after the local ones whenever vm.includesOnline is set, whatever
    // the scope.
    if (vm.includesOnline) onlineResultRows(vm)
}

/**
 * The online header is always shown, followed by exactly one row set chosen by vm.online.status.
 */
private fun LazyListScope.onlineResultRows(vm: EverywhereSearchVM) {
    val online = vm.online
    item { SectionHeader(stringResource(R.string.online_results_header)) }
    when (online.status) {
        OnlineSearchStatus.Loading -> item { SectionHeader(stringResource(R.string.searching)) }
        OnlineSearchStatus.NoMatch -> item { SectionHeader(stringResource(R.string.unified_search_online_no_match)) }
        OnlineSearchStatus.Error -> item { TextButton(onClick = { vm.search(includeOnline = true) }) { Text(stringResource(R.string.retry)) } }
        // feedUrl can be null and can repeat, so the index is part of the key to keep it unique. A
        // result without a feedUrl does nothing when tapped.
        OnlineSearchStatus.Loaded -> itemsIndexed(online.podcasts, key = { i, r -> "online_${i}_${r.feedUrl}" }) { _, result ->
            ListItem(headlineContent = { Text(result.title) }, supportingContent = { result.author?.let { Text(it) } },
                modifier = Modifier.clickable { result.feedUrl?.let { navTo(OnlineFeed(it, result.source), PopMode.None) } })
        }
    }
}

/**
 * A tap sets episodeForInfo instead of navigating. The feed line is shown only when the episode
 * has a feed with a title.
 */
@Composable
private fun EpisodeResult(episode: Episode) {
    ListItem(headlineContent = { Text(episode.title ?: "") },
        supportingContent = { episode.feed?.title?.let { Text(it) } },
        modifier = Modifier.clickable { episodeForInfo = episode })
}

/**
 * A small primary-coloured heading, also used for the searching and no-match status lines.
 */
@Composable
private fun SectionHeader(text: String) {
    Text(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary)
}

/**
 * A padded text button used for the See more and also-search-online rows.
 */
@Composable
private fun SeeMore(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = 8.dp)) { Text(text) }
}
