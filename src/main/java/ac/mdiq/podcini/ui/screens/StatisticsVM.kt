/*
 * Backs the listening statistics page: from the episodes that have play time recorded, within the
 * chosen period (timeFilterFrom..timeFilterTo, by last play), it sums per feed the play time, the
 * time spent and the size of the downloaded files (FeedStatistics), and per month the play time
 * (monthStats). The day view (showTodayStats) lists the episodes last played on the day at date,
 * which the page steps back and forth. Reset clears the recorded play time of all episodes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.sourcing.feed.FeedUpdaterCompanionLambda2
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.formatMMDDYY
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/** The sums of one feed's episodes; feed is null for episodes that belong to no stored feed. */
class FeedStatistics(val feed: Feed?, val title: String, val item: StatisticsItem)

/** Play time and time spent in milliseconds, sizes in bytes. */
class StatisticsItem(
    var episodes: Int = 0,
    var timePlayed: Long = 0L,
    var timeSpent: Long = 0L,
    var totalDownloadSize: Long = 0L,
    var episodesDownloadCount: Int = 0,
)

/** The play time of one calendar month (month 0..11). */
class MonthlyStatisticsItem(val year: Int, val month: Int, var timePlayed: Long = 0L, var timeSpent: Long = 0L)

const val DAY_MILLIS = 24 * 60 * 60 * 1000L

/** Midnight at the start of the day time falls in, in the default time zone. */
fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
    timeInMillis = time
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** Midnight at the start of the day after the one starting at day (days may last 23 or 25 hours). */
fun nextDay(day: Long): Long = startOfDay(day + DAY_MILLIS + DAY_MILLIS / 2)

class StatisticsVM : ViewModel() {
    /** 0: play time by feed, 1: by month, 2: download sizes by feed. */
    val selectedTabIndex = mutableIntStateOf(0)
    var showTodayStats by mutableStateOf(false)
    var showResetDialog by mutableStateOf(false)
    /** Shows the dialog that picks the period (timeFilterFrom..timeFilterTo). */
    var showFilter by mutableStateOf(false)
    /** Bumped by each reload, so the page can key on it. */
    var statisticsState by mutableIntStateOf(0)

    var timeFilterFrom = 0L
        private set
    var timeFilterTo = Long.MAX_VALUE
        private set

    var feedStats by mutableStateOf<List<FeedStatistics>>(emptyList())
        private set
    var totalStats by mutableStateOf(StatisticsItem())
        private set
    var monthStats by mutableStateOf<List<MonthlyStatisticsItem>>(emptyList())
        private set
    /** Play time of all months in the period, the scale of each month's bar. */
    val totalDuration: Long get() = monthStats.sumOf { it.timePlayed }
    /** Average play time of a month in the period. */
    val monthlyListening: Long get() = if (monthStats.isEmpty()) 0L else totalDuration / monthStats.size
    /** Play time per time spent over the period's months: the average playback speed. */
    val monthlyAvgSpeed: Float get() = monthStats.sumOf { it.timeSpent }.let { if (it > 0) totalDuration.toFloat() / it else 0f }

    /** Start of the day the day view shows. */
    var date by mutableLongStateOf(startOfDay(nowInMillis()))
    var dailyEpisodes by mutableStateOf<List<Episode>>(emptyList())
        private set

    /** The period the sums cover, e.g. "01/02/26 - 03/04/26"; open ends show the first or last play. */
    val periodText: String
        get() {
            val from = if (timeFilterFrom > 0) timeFilterFrom else firstPlayed
            val to = if (timeFilterTo < Long.MAX_VALUE) timeFilterTo else nowInMillis()
            return if (from > 0) "${formatMMDDYY(from)} - ${formatMMDDYY(to)}" else ""
        }
    private var firstPlayed by mutableLongStateOf(0L)

    init {
        loadItems()
    }

    fun setTimeFilter(from: Long, to: Long) {
        timeFilterFrom = from
        timeFilterTo = to
        loadItems()
    }

    private suspend fun playedEpisodes(): List<Episode> = withContext(Dispatchers.IO) {
        getRealm().query(Episode::class).query("playedDuration > 0 || timeSpent > 0").find().toList()
    }

    /** Recomputes the sums by feed and by month over the period; they are always recalculated from the episodes, whatever recalculate says. */
    fun loadItems(recalculate: Boolean = false) {
        viewModelScope.launch {
            val episodes = playedEpisodes().filter { it.lastPlayedTime in timeFilterFrom..timeFilterTo }
            val total = StatisticsItem()
            val byFeed = LinkedHashMap<Long, FeedStatistics>()
            val months = LinkedHashMap<Pair<Int, Int>, MonthlyStatisticsItem>()
            val calendar = Calendar.getInstance()
            withContext(Dispatchers.IO) {
                for (e in episodes) {
                    val feed = e.feed
                    val stats = byFeed.getOrPut(e.feedId ?: 0L) { FeedStatistics(feed, feed?.title ?: e.origFeedTitle, StatisticsItem()) }
                    for (s in listOf(stats.item, total)) {
                        s.episodes++
                        s.timePlayed += e.playedDuration
                        s.timeSpent += e.timeSpent
                        if (e.downloaded) { s.totalDownloadSize += e.size; s.episodesDownloadCount++ }
                    }
                    calendar.timeInMillis = e.lastPlayedTime
                    val key = calendar.get(Calendar.YEAR) to calendar.get(Calendar.MONTH)
                    val month = months.getOrPut(key) { MonthlyStatisticsItem(key.first, key.second) }
                    month.timePlayed += e.playedDuration
                    month.timeSpent += e.timeSpent
                }
            }
            firstPlayed = episodes.minOfOrNull { it.lastPlayedTime } ?: 0L
            feedStats = byFeed.values.sortedByDescending { it.item.timePlayed }
            totalStats = total
            monthStats = months.values.sortedWith(compareByDescending<MonthlyStatisticsItem> { it.year }.thenByDescending { it.month })
            statisticsState++
        }
    }

    /** Lists the episodes last played on the day at date, latest first. */
    fun loadDailyStats() {
        val day = date
        viewModelScope.launch {
            dailyEpisodes = playedEpisodes().filter { it.lastPlayedTime >= day && it.lastPlayedTime < nextDay(day) }
                .sortedByDescending { it.lastPlayedTime }
        }
    }

    /** Opens the day view on today. */
    fun loadTodayStats() {
        date = startOfDay(nowInMillis())
        loadDailyStats()
        showTodayStats = true
    }

    /** Clears the recorded play time of every episode, then recomputes. */
    fun resetStatistics() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { getRealm().write { FeedUpdaterCompanionLambda2(1).invoke(this) } }
            loadItems()
            if (showTodayStats) loadDailyStats()
        }
    }
}
