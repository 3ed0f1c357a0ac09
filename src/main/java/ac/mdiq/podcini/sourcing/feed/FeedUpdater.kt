/*
 * Sets a shared status text, feedOperationText, to preparing, refreshing and post-refreshing
 * labels, then clears it. Each phase is a stored suspend lambda run through
 * withContext(Dispatchers.Main), so callers on any dispatcher still update that text on the main
 * thread. The fullUpdate flag decides how far back episode fetches start. A feed from a provider
 * app is fetched through its gateway client (fromProvider).
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.sources.Provider
import ac.mdiq.podcini.sourcing.SourceGatewayClient
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.feedOperationText
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import studio.beldavan.podcini.R

class FeedUpdater(val context: Context) {
    private val prepareOperation: suspend CoroutineScope.() -> Unit = {
        feedOperationText = context.getString(R.string.preparing)
    }
    private val refreshingOperation: suspend CoroutineScope.() -> Unit = {
        feedOperationText = context.getString(R.string.refreshing_label)
    }
    private val postRefreshingOperation: suspend CoroutineScope.() -> Unit = {
        feedOperationText = context.getString(R.string.post_refreshing)
    }
    private val clearOperation: suspend CoroutineScope.() -> Unit = {
        feedOperationText = ""
    }

    private fun refreshFeedEpisodes(feed: Feed) : suspend (Provider) -> Any? {
        // fullUpdate is read when the lambda runs, not when it is built: true passes 0 so
        // getEpisodes has no lower time bound, false passes feed.lastUpdateTime.
        return { ge -> ge.getEpisodes(if (fullUpdate) 0 else feed.lastUpdateTime) }
    }

    private fun refreshFeedUpdate(feed: Feed) : suspend (Provider) -> Any? {
        // downloadUrl must be non-null by the time the lambda runs, or !! throws
        // NullPointerException.
        return { tu -> tu.feedToUpdate(feed.downloadUrl!!) }
    }

    var fullUpdate = false

    /**
     * The provider's data for feed: the feed itself (feedToUpdate) and its episodes since the
     * feed's last update, or all of them with fullUpdate (getEpisodes).
     */
    suspend fun fromProvider(client: SourceGatewayClient, feed: Feed): ParsedFeed {
        val update = client.withProvider(refreshFeedUpdate(feed)) as? Feed
            ?: throw IllegalStateException("${client.packageName} has no feed at ${feed.downloadUrl}")
        val episodes = (client.withProvider(refreshFeedEpisodes(feed)) as? List<*>).orEmpty()
            .filterIsInstance<Episode>().filter { it.origFeeddownloadUrl == feed.downloadUrl }
        return ParsedFeed(update, episodes)
    }

    suspend fun prepare() {
        withContext(Dispatchers.Main, prepareOperation)
    }

    suspend fun refresh() {
        // The three phases switch to Main in this order with nothing in between, so the text
        // always ends empty after clearOperation.
        withContext(Dispatchers.Main, refreshingOperation)
        withContext(Dispatchers.Main, postRefreshingOperation)
        withContext(Dispatchers.Main, clearOperation)
    }

    private val startRefresh4 : suspend () -> Unit = { refresh() }
    private val startRefresh5 : suspend () -> Unit = { refresh() }
    private val startRefresh6 : suspend () -> Unit = { refresh() }
    private val startRefresh7 : suspend () -> Unit = { refresh() }
}
