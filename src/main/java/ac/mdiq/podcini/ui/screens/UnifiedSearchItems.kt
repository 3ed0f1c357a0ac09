/*
 * Builds the lazy-list content for a combined search screen and picks one of three layouts from
 * the view model on every pass: recent searches when the query is blank, a single link row when
 * the query is treated as a URL preview, or grouped local results followed by an optional online
 * section. UnifiedSearchItems is a function object of type (LazyListScope) -> Unit, so it can
 * serve as list content and re-reads vm, the result holders and the State values each time it is
 * invoked. Taps only write back into vm.query, vm.scope or expanded, and the next composition pass
 * turns those changes into a different branch or different caps.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.QueueMusic
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * Holds the inputs that invoke reads; the State parameters are read through .value inside invoke,
 * so their current values are used on each pass rather than captured once at construction.
 */
@OptIn(ExperimentalFoundationApi::class)
private class UnifiedSearchItems(
    private val vm: EverywhereSearchVM,
    private val localResults: LocalSearchResults,
    private val onlineResults: OnlineSearchResults,
    private val expanded: MutableState<Boolean>,
    private val history: State<AppAttribs>,
    private val keyboard: SoftwareKeyboardController?,
    private val pagingItems: LazyPagingItems<LiveSearchRow>,
    private val episodeState: State<List<Episode>>,
    private val feedState: State<List<Feed>>,
    private val podcastState: State<List<FeedSearchResult>>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Branch order matters: a blank query is checked first, so the URL preview row never
        // appears for an empty query.
        when {
            vm.query.isBlank() -> {
                scope.item {
                    ExpandedFilterBar(vm, expanded = expanded)
                }
                // Local history comes before online history, and toSet keeps first-seen order
                // while dropping duplicates, e.g. local [a, b] and online [b, c] give [a, b, c];
                // at most 8 entries are kept.
                val recents = (history.value.searchHistory + history.value.onlineSearchHistory)
                    .toSet().toList().take(8)
                if (recents.isNotEmpty()) {
                    scope.item { UiSectionHeader(stringResource(R.string.recent_searches_label)) }
                    // Each row's key is the query text itself, which is only unique because of the
                    // de-duplication above; lazy lists reject duplicate keys.
                    scope.items(
                        recents.size,
                        key = { recents[it] },
                    ) { index ->
                        val q = recents[index]
                        // Setting the query makes it non-blank, so the next pass leaves this
                        // branch; the keyboard controller may be null, hence the safe call.
                        MediaRow(Icons.Filled.History, q, onClick = {
                            vm.query = q
                            keyboard?.hide()
                        })
                    }
                }
            }
            // Shows the trimmed query cut to 80 characters as one row, and a tap starts the search
            // directly through searchNow.
            vm.previewUrl -> {
                scope.item {
                    MediaRow(
                        Icons.Filled.Link,
                        vm.query.trim().take(80),
                        onClick = { vm.searchNow() },
                    )
                }
            }
            else -> {
                scope.item {
                    HorizontalDivider()
                }
                // Results outside the selected scope are not shown
                val podcasts = if (vm.scope in setOf(SearchScope.All, SearchScope.Podcasts)) localResults.podcasts else emptyList()
                val episodes = if (vm.scope in setOf(SearchScope.All, SearchScope.Episodes)) localResults.episodes else emptyList()
                val playlists = if (vm.scope in setOf(SearchScope.All, SearchScope.Playlists)) localResults.playlists else emptyList()

                if (localResults.loading) {
                    scope.item { UiSectionHeader(stringResource(R.string.searching)) }
                }
                if (localResults.failed) {
                    scope.item {
                        // Retries only the local search; online results are not requested from
                        // this button.
                        TextButton(onClick = { vm.search(includeOnline = false) }) { Text(stringResource(R.string.retry)) }
                    }
                }
                // Uses the scope-filtered lists, so with scope Episodes, 5 matching podcasts and 0
                // episodes this is true and the online prompt appears; it stays false while
                // loading or after a failure.
                val nothingFound = !localResults.loading && !localResults.failed &&
                        podcasts.isEmpty() && episodes.isEmpty() && playlists.isEmpty()

                if (nothingFound) {
                    scope.item {
                        MediaRow(Icons.Filled.Public, stringResource(R.string.also_search_online), onClick = { vm.search(includeOnline = true) })
                    }
                }
                // Only the All scope caps the list: 7 podcasts under All give 3 cards here and a
                // see-more row for the other 4, while under Podcasts all 7 are shown.
                val podcastDisplayCap = if (vm.scope == SearchScope.All) 3 else podcasts.size
                val shownPodcasts = podcasts.take(podcastDisplayCap)
                // Keys carry a category prefix so an id shared by a podcast, an episode and a
                // playlist still yields distinct keys.
                scope.items(
                    shownPodcasts.size,
                    key = { "local_pod_${shownPodcasts[it].id}" },
                ) { idx ->
                    PodcastAlbumCard(shownPodcasts[idx])
                }
                if (vm.scope == SearchScope.All && podcasts.size > 3) {
                    scope.item {
                        // Switching the scope removes the cap on the next pass instead of
                        // expanding the list in place.
                        SeeMoreRow(stringResource(R.string.search_other_podcasts, podcasts.size - 3), onClick = {
                            vm.scope = SearchScope.Podcasts
                        })
                    }
                }

                // A count rather than a sublist, so items index episodes directly; index is always
                // below episodesToShow, which never exceeds episodes.size.
                val episodesToShow = if (vm.scope == SearchScope.All) minOf(3, episodes.size) else episodes.size
                scope.items(
                    episodesToShow,
                    key = { "local_ep_${episodes[it].id}" },
                    contentType = { "local_ep" },
                ) { index ->
                    EpisodeCard(
                        episodes[index],
                        pagingItems = pagingItems,
                        episodeState = episodeState,
                        feedState = feedState,
                        rememberState = remember { mutableStateOf(false) },
                        isPlayingState = null,
                        curIndexInQueue = -1,
                        lastPlayedIdState = null,
                        refreshScreen = {},
                        isChecked = false,
                        onCheckedChange = null,
                        modifier = Modifier.animateItem(),
                    )
                }
                // Same rule as for podcasts: the row appears only under All with more than 3
                // matches and reports the hidden remainder.
                if (vm.scope == SearchScope.All && episodes.size > 3) {
                    scope.item {
                        SeeMoreRow(stringResource(R.string.search_other_episodes, episodes.size - 3), onClick = {
                            vm.scope = SearchScope.Episodes
                        })
                    }
                }

                // Same cap of 3 under All as the other two categories, done with take so the index
                // is into the shortened list.
                val playlistsToShow = if (vm.scope == SearchScope.All) playlists.take(3) else playlists
                scope.items(
                    playlistsToShow.size,
                    key = { "local_pl_${playlistsToShow[it].id}" },
                ) { index ->
                    val playlist = playlistsToShow[index]
                    MediaRow(Icons.Filled.QueueMusic, playlist.name) {}
                }
                // Switching to Playlists lifts the cap, just as the podcast and episode rows do
                // for their own categories.
                if (vm.scope == SearchScope.All && playlists.size > 3) {
                    scope.item {
                        SeeMoreRow(stringResource(R.string.search_other_playlists, playlists.size - 3), onClick = {
                            vm.scope = SearchScope.Playlists
                        })
                    }
                }

                // The whole online section, including the settings pill at the end, is emitted
                // only when the view model includes online search.
                if (vm.includesOnline) {
                    scope.item { UiSectionHeader(stringResource(R.string.online_results_header)) }
                    val onlineResults2 = onlineResults
                    // The waiting label appears only when the local search finished without
                    // failure, found no podcasts at all (before scope filtering) and online is
                    // still loading; in that case the Loading label from the status switch below
                    // is shown as well.
                    if (!localResults.loading && localResults.podcasts.isEmpty() && !localResults.failed && onlineResults2.status == OnlineSearchStatus.Loading) {
                        scope.item {
                            SearchLoadingLabel(label = stringResource(R.string.waiting), trailing = stringResource(R.string.searching))
                        }
                    }
                    // Each online status produces its own item; only Loaded can add several rows.
                    when (onlineResults2.status) {
                        OnlineSearchStatus.Unconfigured -> scope.item {
                            Text(
                                text = stringResource(R.string.unified_search_online_unconfigured),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        OnlineSearchStatus.Loading -> scope.item { SearchLoadingLabel(label = stringResource(R.string.searching)) }
                        OnlineSearchStatus.Loaded -> {
                            // The partial notice is placed above the loaded podcasts so it reads
                            // as a caption for the list that follows.
                            if (onlineResults2.partial) {
                                scope.item {
                                    Text(
                                        text = stringResource(R.string.unified_search_online_partial),
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp, vertical = 4.dp)
                                            .fillMaxWidth()
                                            .background(
                                                MaterialTheme.colorScheme.surfaceVariant,
                                                RoundedCornerShape(6.dp)
                                            )
                                            .padding(horizontal = 10.dp, vertical = 6.dp),
                                        style = MaterialTheme.typography.labelSmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    )
                                }
                            }
                            // Keys use the result URL, so two results with the same URL would
                            // clash; a tap replaces the query with that URL and a new pass
                            // follows.
                            scope.itemsIndexed(onlineResults2.podcasts, key = { _, r -> "online_${r.url}" }) { _, result ->
                                OnlinePodcastCard(
                                    result,
                                    podcastState,
                                    onTap = { vm.query = result.url },
                                )
                            }
                        }
                        OnlineSearchStatus.NoMatch -> scope.item {
                            Text(
                                text = stringResource(R.string.unified_search_online_no_match),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        OnlineSearchStatus.Error -> scope.item {
                            // Unlike the local retry, this reruns the search with online included.
                            TextButton(onClick = { vm.search(includeOnline = true) }) {
                                Text(stringResource(R.string.retry))
                            }
                        }
                    }
                    // This pill toggles the same expanded state that ExpandedFilterBar receives in
                    // the blank-query branch, so the setting persists across query changes.
                    scope.item {
                        Surface(
                            onClick = { expanded.value = !expanded.value },
                            color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.85f),
                            shape = RoundedCornerShape(999.dp),
                            modifier = Modifier.padding(start = 16.dp, bottom = 10.dp),
                        ) {
                            Row(
                                Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The arrow flips with expanded: up while the settings are open,
                                // down while they are closed.
                                Icon(
                                    if (expanded.value) {
                                        Icons.Filled.ExpandLess
                                    } else {
                                        Icons.Filled.ExpandMore
                                    },
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                )
                                Spacer(Modifier.size(4.dp))
                                // The label follows the same flag, offering to narrow when
                                // expanded and to open the settings otherwise.
                                Text(
                                    stringResource(
                                        if (expanded.value) {
                                            R.string.everywhere_search_narrow
                                        } else {
                                            R.string.everywhere_search_settings
                                        }
                                    ),
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
