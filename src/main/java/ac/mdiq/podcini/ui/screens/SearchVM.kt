/*
 * Backs the advanced search page (route AdvancedSearch): the search terms (curSearchString, which
 * the everywhere search hands over through setLegacySearchTerms), the tab shown (0 the stored
 * feeds, 1 the episodes) and the stored feeds and episodes the terms match. Feeds match by title;
 * episodes by title or description, in episodeSortOrder. Each search that runs is kept in the
 * search history (saveToSearchHistory).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The terms of the advanced search. */
var curSearchString: String = ""

fun setLegacySearchTerms(terms: String) {
    curSearchString = terms
}

/** Puts curSearchString at the head of the search history, without repeats. */
fun saveToSearchHistory() {
    val q = curSearchString.trim()
    if (q.isEmpty()) return
    ac.mdiq.podcini.storage.database.runOnIOScope {
        upsert(appAttribsFlow.value) {
            it.searchHistory.remove(q)
            it.searchHistory.add(0, q)
        }
    }
}

class SearchVM : ViewModel() {
    var selectedTabIndex by mutableIntStateOf(0)
    var feeds by mutableStateOf<List<Feed>>(emptyList())
    var episodes by mutableStateOf<List<Episode>>(emptyList())
    var episodeSortOrder: EpisodeSortOrder = EpisodeSortOrder.DATE_DESC

    init {
        if (curSearchString.isNotBlank()) search()
    }

    /** Searches the stored feeds and episodes for curSearchString. */
    fun search() {
        val q = curSearchString.trim()
        viewModelScope.launch {
            val (f, e) = withContext(Dispatchers.IO) {
                val db = getRealm()
                val found = db.query(Episode::class).query("title CONTAINS[c] $0 OR description CONTAINS[c] $0", q).find()
                    .map { db.copyFromRealm(it) }.toMutableList()
                EpisodeSortOrder.reorderWith(found, episodeSortOrder)
                getFeedList(q) to found
            }
            feeds = f
            episodes = e
        }
    }
}
