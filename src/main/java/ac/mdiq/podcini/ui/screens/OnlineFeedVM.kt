/*
 * Backs the preview of a feed found online (route OnlineFeed): downloads and parses the feed at
 * feedUrl to show it with its episodes, notes whether it is already subscribed (feedId), and
 * subscribes it (addToLibrary) with the tags chosen on its tag pages and, when changed, the
 * auto-download choice. A feed shared to the app (source "shared") is subscribed as it loads, and
 * its ShareLog gets the feed's title and author and status 1. The tag pages (Routes) are shown
 * over the preview through navController. A page (not a feed) is searched for the feeds it links
 * to: one is loaded, several are offered to pick from (feedOptions, showTabsDialog). The episode
 * list shows on demand (showEpisodes), the feed's OPML on downloadFeedFile; subscribing keeps
 * limitEpisodesCount of the newest episodes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.sourcing.feed.UnsupportedFeedTypeException
import ac.mdiq.podcini.sourcing.feed.downloadFeed
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.storage.model.applyTagSelection
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.compose.episodeLazyColumnActionButton
import ac.mdiq.podcini.utils.Loge
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.fleeksoft.ksoup.Ksoup
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.io.StringWriter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The tag pages over the online feed preview. */
enum class Routes { AddToTags, RemoveFromTags }

/** What the preview shows of the feed's state besides the feed itself. */
data class OnlineFeedViewState(val feedInTags: Boolean = false)

/** Navigation between the preview (route null) and its tag pages; popping at the preview leaves the page. */
class OnlineFeedNavController {
    var route by mutableStateOf<String?>(null)
        private set

    fun navigate(route: String) { this.route = route }

    fun popBackStack(): Boolean {
        if (route == null) {
            navBack()
            return false
        }
        route = null
        return true
    }
}

class OnlineFeedVM(val feedUrl: String, val source: String?) : ViewModel() {
    val isShared = source == "shared"
    var feed by mutableStateOf<Feed?>(null, neverEqualPolicy())
    var feedId by mutableLongStateOf(0L)
    val episodes = mutableStateListOf<Episode>()
    var showProgress by mutableStateOf(true)
    var errorMessage by mutableStateOf("")
    var addError by mutableStateOf(false)
    var enableSubscribe by mutableStateOf(false)
    var updatedFeedUrl by mutableStateOf("")
    var autoDownloadChecked by mutableStateOf(false)
    var searchCfgModified by mutableStateOf(false)
    var viewState by mutableStateOf(OnlineFeedViewState())
    val navController = OnlineFeedNavController()
    var showEpisodes by mutableStateOf(false)
    var showTabsDialog by mutableStateOf(false)
    /** The titles of the feeds a page links to, when it links to more than one. */
    var feedOptions by mutableStateOf<List<String?>>(emptyList())
    private var optionUrls = listOf<String>()
    /** The URL of the feed document shown: feedUrl, or the feed a page at feedUrl links to. */
    private var sourceUrl = feedUrl
    var limitEpisodesCount by mutableIntStateOf(0)
    /** The OPML of the feed, while shown. */
    var opml by mutableStateOf<String?>(null)
    /** Prefixes of the url, name and tag lines of the preview. */
    val shortcuts = listOf<String>()
    /** The online search history, which the preview offers to clear. */
    val onlineFeedHistories = mutableStateListOf<String>().apply { addAll(appAttribsFlow.value.onlineSearchHistory) }

    /** The tags the feed gets when subscribed. */
    var tags by mutableStateOf<List<String>>(emptyList())
        private set

    init {
        load(feedUrl)
    }

    private fun load(url: String) {
        showProgress = true
        viewModelScope.launch {
            try {
                var links = emptyList<Pair<String, String>>()
                val parsed = withContext(Dispatchers.IO) {
                    try { downloadFeed(url) } catch (e: UnsupportedFeedTypeException) {
                        links = pageFeedLinks(url)
                        if (links.size > 1) null else downloadFeed(links.singleOrNull()?.second ?: throw e)
                    }
                }
                if (parsed == null) {
                    optionUrls = links.map { it.second }
                    feedOptions = links.map { it.first }
                    showTabsDialog = true
                    return@launch
                }
                sourceUrl = parsed.feed.downloadUrl
                realm.query(Feed::class, "downloadUrl == $0", sourceUrl).first().find()?.let { feedId = it.id }
                feed = parsed.feed
                episodes.addAll(parsed.episodes.onEach { it.id = getEntityId() })
                enableSubscribe = feedId == 0L
            } catch (e: Exception) {
                Loge(TAG, "loading $url failed", e)
                errorMessage = e.message ?: e.toString()
            } finally {
                showProgress = false
            }
            if (isShared && feed != null) OpenOrSubscribeFeedAction(this@OnlineFeedVM).invoke()
        }
    }

    /** The feeds (title, URL) the HTML page at url links to. */
    private suspend fun pageFeedLinks(url: String): List<Pair<String, String>> {
        val page = Ksoup.parse(PodciniHttpClient.getHttpClient().get(url).bodyAsText(), url)
        return page.select("link[rel=alternate][type~=application/(rss|atom)\\+xml]").map { it.attr("title").ifBlank { it.absUrl("href") } to it.absUrl("href") }
    }

    /** Loads the feed picked among feedOptions. */
    fun pickFeedOption(index: Int) {
        showTabsDialog = false
        load(optionUrls[index])
    }

    fun showEpisodes() {
        showEpisodes = true
    }

    suspend fun onEpisodeAction(episode: Episode, type: ButtonTypes) = episodeLazyColumnActionButton(episode, type, null, null, episodes)

    fun downloadFeedFile() {
        val f = feed ?: return
        opml = StringWriter().also { OpmlTransporter.OpmlWriter().writeDocument(listOf(f), it) }.toString()
    }

    fun onClearHistory() {
        onlineFeedHistories.clear()
        viewModelScope.launch { upsert(appAttribsFlow.value) { it.onlineSearchHistory.clear() } }
    }

    fun changeTags(add: List<String>, remove: List<String>) {
        tags = applyTagSelection(tags, add, remove)
        viewState = viewState.copy(feedInTags = tags.isNotEmpty())
        feed = feed?.apply { this.tags.clear(); this.tags.addAll(this@OnlineFeedVM.tags) }
    }

    /** Subscribes the previewed feed; on failure addError is set and subscribing is offered again. */
    fun addToLibrary(preview: Feed) {
        showProgress = true
        viewModelScope.launch {
            try {
                val stored = subscribeFeed(sourceUrl, preview.username, preview.password, limitEpisodesCount)
                UnifiedLibraryScreenLambda91(stored.downloadUrl, 1).invoke()
                upsert(stored) {
                    it.tags.addAll(tags)
                    it.limitEpisodesCount = limitEpisodesCount
                    if (searchCfgModified) it.autoDownload = autoDownloadChecked
                }
                if (isShared) realm.query(ShareLog::class).query("url == $0", feedUrl).first().find()?.let { log ->
                    upsert(log) { l ->
                        l.title = stored.title
                        l.author = stored.author
                        l.status = 1
                    }
                }
                feedId = stored.id
            } catch (e: Exception) {
                Loge(TAG, "subscribing $feedUrl failed", e)
                addError = true
                enableSubscribe = true
            } finally {
                showProgress = false
            }
        }
    }

    companion object {
        private const val TAG = "OnlineFeedVM"
    }
}
