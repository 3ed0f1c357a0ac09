/*
 * Backs the everywhere search (route Search): the query, the scope it searches in and the local
 * results. A changed query is searched after a short pause in typing; submit searches at once and
 * keeps the query at the head of the search history (AppAttribs.searchHistory, no repeats). A blank
 * query searches nothing: the page then offers the recent searches. The stored podcasts are
 * matched by title, the episodes by title or description and the playlists by name, each ignoring
 * case; the scope decides which of the three are searched. The online scope (or "also search
 * online" after a local search found nothing) asks the podcast directory (the combined searcher)
 * too; its answer is in online.
 * openEverywhereSearch opens the page from elsewhere, remembering the primary page it came from
 * (searchReturnDestination) for the page's back button.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The primary page the search was opened from, to go back to; null when opened from its own tab. */
var searchReturnDestination: NavKey? = null

/** The scope the next search page starts in, as openEverywhereSearch asked. */
private var requestedScope: SearchScope? = null

enum class OnlineSearchStatus { Loading, Loaded, NoMatch, Error }

/** What the podcast directory answered to the query. */
data class OnlineSearchResults(val status: OnlineSearchStatus = OnlineSearchStatus.Loading, val podcasts: List<FeedSearchResult> = emptyList())

fun openEverywhereSearch(scope: SearchScope = SearchScope.All) {
    val from = primaryDestination()
    if (from != null && from != Search) searchReturnDestination = from
    requestedScope = scope
    selectPrimary(Search)
}

class EverywhereSearchVM : ViewModel() {
    var query by mutableStateOf("")
    var scope by mutableStateOf(SearchScope.All)
    var results by mutableStateOf(LocalSearchResults())
    var online by mutableStateOf(OnlineSearchResults())
    var includesOnline by mutableStateOf(false)

    private var searchJob: Job? = null

    init {
        requestedScope?.let { scope = it }
        requestedScope = null
    }

    /** Takes a new query, searching it once typing pauses. */
    fun changeQuery(q: String) {
        query = q
        search(delayMillis = 300)
    }

    fun changeScope(s: SearchScope) {
        scope = s
        search()
    }

    fun onScopeClick(s: SearchScope) = changeScope(s)

    /** A recent search tapped: it becomes the query and is searched at once. */
    fun onLocalClick(q: String) {
        query = q
        submit()
    }

    /** Searches the query now and keeps it in the search history. */
    fun submit() {
        val q = query.trim()
        if (q.isNotEmpty()) viewModelScope.launch {
            upsert(appAttribsFlow.value) {
                it.searchHistory.remove(q)
                it.searchHistory.add(0, q)
            }
        }
        search()
    }

    fun search(delayMillis: Long = 0, includeOnline: Boolean = scope == SearchScope.Online) {
        searchJob?.cancel()
        val q = query.trim()
        val s = scope
        includesOnline = includeOnline && q.isNotEmpty()
        if (q.isEmpty()) {
            results = LocalSearchResults()
            return
        }
        results = results.copy(loading = true, failed = false)
        if (includesOnline) online = OnlineSearchResults()
        searchJob = viewModelScope.launch {
            if (delayMillis > 0) delay(delayMillis)
            if (includesOnline) launch {
                online = try {
                    val found = withContext(Dispatchers.IO) { builtInSearchProviders.first { it.id == COMBINED_PROVIDER }.searcher.search(q) }
                    OnlineSearchResults(if (found.isEmpty()) OnlineSearchStatus.NoMatch else OnlineSearchStatus.Loaded, found)
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    OnlineSearchResults(OnlineSearchStatus.Error)
                }
            }
            results = try {
                withContext(Dispatchers.IO) { searchLocal(q, s) }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                LocalSearchResults(failed = true)
            }
        }
    }

    private fun searchLocal(q: String, s: SearchScope): LocalSearchResults {
        val db = getRealm()
        val podcasts = if (s in setOf(SearchScope.All, SearchScope.Podcasts)) getFeedList(q) else emptyList()
        val episodes = if (s in setOf(SearchScope.All, SearchScope.Episodes))
            db.query(Episode::class).query("title CONTAINS[c] $0 OR description CONTAINS[c] $0", q).find()
                .map { db.copyFromRealm(it) }.sortedByDescending { it.pubDate }
        else emptyList()
        val playlists = if (s in setOf(SearchScope.All, SearchScope.Playlists))
            db.query(PlayQueue::class).query("name CONTAINS[c] $0", q).find().map { db.copyFromRealm(it) }
        else emptyList()
        return LocalSearchResults(podcasts, episodes, playlists)
    }
}
