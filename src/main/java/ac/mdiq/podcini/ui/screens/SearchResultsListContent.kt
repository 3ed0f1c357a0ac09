/*
 * Fills a lazy list with one of three layouts chosen from the view model: recent searches when the
 * query is blank, a preview header when previewUrl is set, or the search results. Results list
 * local podcasts, episodes and playlists filtered by vm.scope, each cut to three rows with a more
 * header under the All scope. When online search is on, a section driven by online.status follows.
 * Every value is read at build time, so each rebuild reflects the current state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.storage.model.AppAttribs

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed wherever a LazyListScope.() ->
 * Unit builder, such as a LazyColumn's content, is expected.
 */
class SearchResultsListContent(private val vm: EverywhereSearchVM, private val locals: LocalSearchResults, private val online: OnlineSearchResults,
                               private val show1: MutableState<Boolean>, private val appAttribs: State<AppAttribs>, private val keyboardController: SoftwareKeyboardController?,
                               private val itemsOnline: LazyPagingItems<Any?>, private val ytUrl: State<Any?>, private val itemImported: State<Any?>, private val _paymentLink: State<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            when {
                vm.query.isBlank() -> {
                    item { SearchHistoryHeader(vm, show1) }
                    // Local history comes first; toMutableSet keeps insertion order while dropping
                    // duplicates, which also keeps the keys below unique as the lazy list
                    // requires. Example: [a, b] + [b, c] gives [a, b, c], then at most eight are
                    // kept.
                    val historyItems = (appAttribs.value.searchHistory + appAttribs.value.onlineSearchHistory).toMutableSet().toList().take(8)
                    if (historyItems.isNotEmpty()) {
                        item { HorizontalDivider() }
                        items(historyItems, key = { it }) { entry ->
                            SearchHistoryItem(entry, vm, keyboardController)
                        }
                    }
                }

                vm.previewUrl -> {
                    item { SearchPreviewHeader(vm) }
                }

                else -> {
                    item { HorizontalDivider() }

                    val localsLoading = locals.loading
                    // These are functions, so each call reads the current lists and scope; takeIf
                    // yields null when the scope excludes the category and the elvis turns that
                    // into an empty list. Example: under Episodes, lList() and pList() are empty.
                    fun lList() = locals.podcasts.takeIf { setOf(SearchScope.All, SearchScope.Podcasts).contains(vm.scope) } ?: emptyList()
                    fun eList() = locals.episodes.takeIf { setOf(SearchScope.All, SearchScope.Episodes).contains(vm.scope) } ?: emptyList()
                    fun pList() = locals.playlists.takeIf { setOf(SearchScope.All, SearchScope.Playlists).contains(vm.scope) } ?: emptyList()
                    val failed = locals.failed

                    if (localsLoading) {
                        item {
                            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        }
                    }
                    if (failed) {
                        item {
                            SearchFailedHeader(vm)
                        }
                    }
                    val localEmpty = lList().isEmpty() && eList().isEmpty() && pList().isEmpty()
                    // The empty header waits until loading is over and nothing failed, so a search
                    // in progress is not reported as having no results.
                    if (!localsLoading && !failed && localEmpty) {
                        item {
                            SearchEmptyHeader(vm, locals)
                        }
                    }
                    // Under All each category shows three rows and hands its full list to a more
                    // header; five podcasts give three rows plus SearchMoreHeader with all five.
                    // Other scopes show every match.
                    val lShown = if (vm.scope == SearchScope.All) lList().take(3) else lList()
                    items(lShown, key = { it.id }) { entity ->
                        SearchPodcastItem(entity)
                    }
                    if (vm.scope == SearchScope.All && lList().size > 3) {
                        item {
                            SearchMoreHeader(lList(), vm)
                        }
                    }

                    val episodes = eList()
                    val eCount = if (vm.scope == SearchScope.All) minOf(3, episodes.size) else episodes.size
                    // Rows index into episodes, so eCount must never exceed episodes.size, which
                    // minOf keeps true under All.
                    items(eCount, key = { index -> episodes[index].id }, contentType = { "episode" }) { index ->
                        SimpleEpisodesHolder(itemsOnline, episodes[index], ytUrl, itemImported)
                    }
                    if (vm.scope == SearchScope.All && eList().size > 3) {
                        item {
                            SearchMoreEpisodesHeader(eList(), vm)
                        }
                    }

                    val pShown = if (vm.scope == SearchScope.All) pList().take(3) else pList()
                    items(pShown, key = { it.id }) { playlist ->
                        SearchPlaylistItem(playlist)
                    }
                    if (vm.scope == SearchScope.All && pList().size > 3) {
                        item {
                            SearchMorePlaylistsHeader(pList(), vm)
                        }
                    }

                    if (vm.includesOnline) {
                        item { HorizontalDivider() }

                        fun oList() = online.podcasts

                        // Shows a spinner when the local search has finished without podcasts
                        // while online results are still loading.
                        if (!localsLoading && locals.podcasts.isEmpty() && !failed && online.status == OnlineSearchStatus.Loading) {
                            item {
                                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                            }
                        }

                        // Exactly one status branch renders; only Loaded lists results, preceded
                        // by a partial header when online.partial is set.
                        when (online.status) {
                            OnlineSearchStatus.Idle -> {
                                item { SearchOnlineStartHeader(vm) }
                            }
                            OnlineSearchStatus.Loading -> {
                                item {
                                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                                }
                            }
                            OnlineSearchStatus.Loaded -> {
                                if (online.partial) {
                                    item {
                                        SearchPartialHeader(vm)
                                    }
                                }

                                // Rows are keyed by position, so a changed result list rebinds
                                // rows by index rather than by podcast.
                                itemsIndexed(oList(), key = { index, _ -> index }) { _, item ->
                                    SearchOnlinePodcastItem(item, vm, _paymentLink)
                                }
                            }
                            OnlineSearchStatus.Empty -> {
                                item { SearchOnlineEmptyHeader() }
                            }
                            OnlineSearchStatus.Error -> {
                                item {
                                    SearchOnlineErrorHeader(vm)
                                }
                            }
                        }

                        // The footer follows the online section whatever its status.
                        item {
                            SearchOnlineFooter(show1)
                        }
                    }
                }
            }
        }
    }
}
