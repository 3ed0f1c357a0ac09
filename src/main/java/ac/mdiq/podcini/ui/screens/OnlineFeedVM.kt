/*
 * Backs the preview of a feed found online (route OnlineFeed): downloads and parses the feed at
 * feedUrl to show it with its episodes, notes whether it is already subscribed (feedId), and
 * subscribes it (addToLibrary) with the tags chosen on its tag pages and, when changed, the
 * auto-download choice. A feed shared to the app (source "shared") is subscribed as it loads, and
 * its ShareLog gets the feed's title and author and status 1. The tag pages (Routes) are shown
 * over the preview through navController.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.downloadFeed
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.storage.model.applyTagSelection
import ac.mdiq.podcini.utils.Loge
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
    var feed by mutableStateOf<Feed?>(null)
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

    /** The tags the feed gets when subscribed. */
    var tags by mutableStateOf<List<String>>(emptyList())
        private set

    init {
        viewModelScope.launch {
            realm.query(Feed::class, "downloadUrl == $0", feedUrl).first().find()?.let { feedId = it.id }
            try {
                val parsed = withContext(Dispatchers.IO) { downloadFeed(feedUrl) }
                feed = parsed.feed
                episodes.addAll(parsed.episodes)
                enableSubscribe = feedId == 0L
            } catch (e: Exception) {
                Loge(TAG, "loading $feedUrl failed", e)
                errorMessage = e.message ?: e.toString()
            } finally {
                showProgress = false
            }
            if (isShared && feed != null) OnlineFeedScreenLambda36(this@OnlineFeedVM).invoke()
        }
    }

    fun changeTags(add: List<String>, remove: List<String>) {
        tags = applyTagSelection(tags, add, remove)
        viewState = viewState.copy(feedInTags = tags.isNotEmpty())
    }

    /** Subscribes the previewed feed; on failure addError is set and subscribing is offered again. */
    fun addToLibrary(preview: Feed) {
        showProgress = true
        viewModelScope.launch {
            try {
                val stored = subscribeFeed(feedUrl, preview.username, preview.password)
                upsert(stored) {
                    it.tags.addAll(tags)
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
