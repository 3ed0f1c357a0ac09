/*
 * Backs the top chart page: the chart sources (spinnerTexts, the directories with charts; curIndex
 * the one shown), the country whose chart is shown (countryCode, kept in the app attributes as
 * topChartCountryCode; the device's country at first), the country names to pick from with the
 * name-to-code map, and the chart itself as loadToplist fetched it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.PodcastSearcherRegistry
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.utils.Loge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class DiscoveryVM : ViewModel() {
    val countryNameCodeMap: Map<String, String> =
        Locale.getISOCountries().associateBy { Locale("", it).displayCountry }
    val countryNames: List<String> = countryNameCodeMap.keys.sorted()

    var countryCode by mutableStateOf(appAttribsFlow.value.topChartCountryCode?.takeIf { it.isNotBlank() } ?: Locale.getDefault().country.ifEmpty { "US" })
    var selectedCountry by mutableStateOf(Locale("", countryCode).displayCountry)
    var countryQuery by mutableStateOf("")

    val spinnerTexts: List<String> = PodcastSearcherRegistry.chartSearchers.map { it.name ?: it.id }
    var curIndex by mutableIntStateOf(0)

    val topList = mutableStateListOf<FeedSearchResult>()
    var showProgress by mutableStateOf(false)
    var errorText by mutableStateOf("")

    private var loadJob: Job? = null

    init {
        loadToplist(countryCode)
    }

    fun loadToplist(code: String) {
        val searcher = PodcastSearcherRegistry.chartSearchers.getOrNull(curIndex) ?: return
        loadJob?.cancel()
        showProgress = true
        errorText = ""
        loadJob = viewModelScope.launch {
            try {
                val chart = withContext(Dispatchers.IO) { searcher.topChart(code, TOP_CHART_LIMIT) }
                topList.clear()
                topList.addAll(chart)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Loge("DiscoveryVM", "top chart $code failed", e)
                topList.clear()
                errorText = e.message ?: e.toString()
            } finally {
                if (isActive) showProgress = false
            }
        }
    }

    companion object {
        const val TOP_CHART_LIMIT = 25
    }
}
