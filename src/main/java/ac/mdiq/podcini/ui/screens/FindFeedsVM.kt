/*
 * Backs the find-podcasts page: runs an online search with a provider's searcher and puts what it
 * finds into searchResults (showProgress while it runs; on failure errorText holds the reason and
 * retryQerry the query to retry), and keeps the online search history (latest first, no repeats)
 * in the app attributes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.utils.Loge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FindFeedsVM : ViewModel() {
    var showProgress by mutableStateOf(false)
    var errorText by mutableStateOf("")
    var retryQerry by mutableStateOf("")
    var showOpmlImportSelectionDialog by mutableStateOf(false)

    private var searchJob: Job? = null

    fun search(query: String) = searchOnline(query, searchProvider)

    fun searchOnline(query: String, provider: BuiltInSearchProvider) {
        searchJob?.cancel()
        showProgress = true
        errorText = ""
        searchJob = viewModelScope.launch {
            try {
                val found = withContext(Dispatchers.IO) { provider.searcher.search(query) }
                searchResults.clear()
                searchResults.addAll(found)
                retryQerry = ""
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Loge("FindFeedsVM", "search failed: $query with ${provider.id}", e)
                searchResults.clear()
                errorText = e.message ?: e.toString()
                retryQerry = query
            } finally {
                if (isActive) showProgress = false
            }
        }
    }

    fun addToHistory(query: String) {
        upsertBlk(appAttribsFlow.value) {
            it.onlineSearchHistory.remove(query)
            it.onlineSearchHistory.add(0, query)
        }
    }
}
