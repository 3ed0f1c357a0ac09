/*
 * Subscribing to and refreshing feeds fetched over HTTP. downloadFeed gets a feed document through
 * PodciniHttpClient (with the feed's credentials, if any) and parses it; an HTTP error status
 * ends in FeedDownloadException with that status. A URL a provider app handles (canHandleUrl),
 * and on refresh a feed of a provider's type (clientByFeed), is fetched through that provider's
 * gateway instead. subscribeFeed stores a new feed and its
 * episodes. refreshFeed merges a fresh download into a stored feed in one write
 * (MergeEpisodesTransaction): episodes matched by guid (else by media URL) keep their ids and
 * are updated when their metadata changed; new ones are added. Each attempt is logged as a
 * DownloadResult, and a failed refresh sets the feed's lastUpdateFailed and raises a FeedRefresh notice.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.shared.HasCredentials
import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.sourcing.AppGatewayRegistry
import ac.mdiq.podcini.sourcing.clientByFeed
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.DownloadResult
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.UserError
import io.github.zentelin.krdb.UpdatePolicy
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.request
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream

private const val TAG = "FeedUpdates"

/** A feed URL answered with an HTTP error status. */
class FeedDownloadException(val statusCode: Int, message: String) : Exception(message)

private class FeedCredentials(override val username: String?, override val password: String?) : HasCredentials

/** Fetches and parses the feed document at url. */
suspend fun downloadFeed(url: String, username: String? = null, password: String? = null): ParsedFeed {
    AppGatewayRegistry.clients.firstOrNull { it.withProvider { p -> p.canHandleUrl(url) } == 1 }
        ?.let { return FeedUpdater(PodciniApp.getAppContext()).fromProvider(it, Feed().apply { downloadUrl = url }) }
    val response = PodciniHttpClient.getHttpClient().get(url) {
        if (!username.isNullOrEmpty()) attributes.put(PodciniHttpClient.CredentialsKey, FeedCredentials(username, password))
    }
    if (!response.status.isSuccess()) throw FeedDownloadException(response.status.value, "HTTP ${response.status.value} ${response.status.description}: $url")
    // A redirect leaves the final URL on the request; the feed keeps the URL it was asked for.
    Logd(TAG, "downloadFeed: $url -> ${response.request.url}")
    return response.bodyAsChannel().toInputStream().use { FeedParser.parse(it, url) }
}

/** Logs a download of a feed (or, with type FEEDFILETYPE_MEDIA, of an episode's media) as a DownloadResult. */
internal suspend fun logResult(title: String, feedId: Long, error: Throwable?, type: Int = FEEDFILETYPE_FEED) {
    val result = DownloadResult().apply {
        id = getEntityId()
        this.title = title
        feedfileId = feedId
        feedfileType = type
        isSuccessful = error == null
        reason = (error as? FeedDownloadException)?.statusCode ?: if (error == null) 0 else -1
        reasonDetailed = error?.message ?: ""
        completionTime = nowInMillis()
    }
    realm.write { copyToRealm(result) }
}

const val FEEDFILETYPE_FEED = 0
const val FEEDFILETYPE_MEDIA = 1

/** Downloads the feed at url and stores it with its episodes (the newest limit of them, when above 0) as a new subscription. */
suspend fun subscribeFeed(url: String, username: String? = null, password: String? = null, limit: Int = 0): Feed {
    val parsed = try { downloadFeed(url, username, password) } catch (e: Exception) {
        Loge(TAG, "subscribeFeed failed: $url", e)
        logResult(url, 0L, e)
        throw e
    }
    val feed = parsed.feed
    feed.username = username
    feed.password = password
    feed.lastUpdateTime = nowInMillis()
    addNewFeed(feed)
    val episodes = parsed.episodes.let { if (limit > 0) it.sortedByDescending { e -> e.pubDate }.take(limit) else it }.onEach {
        it.id = getEntityId()
        it.feedId = feed.id
        it.origFeedTitle = feed.title ?: ""
        it.origFeeddownloadUrl = url
        it.origFeedlink = feed.link
        it.playState = EpisodeState.NEW.code
    }
    realm.write { for (e in episodes) copyToRealm(e, UpdatePolicy.ALL) }
    logResult(feed.title ?: url, feed.id, null)
    return feed
}

/**
 * Downloads a stored feed again and merges it in. fullUpdate also refreshes descriptions and
 * play-state-independent fields of episodes already stored. Returns the number of new episodes.
 */
suspend fun refreshFeed(feed: Feed, fullUpdate: Boolean = false): Int {
    val client = clientByFeed(feed)
    val parsed = try {
        if (client != null) FeedUpdater(PodciniApp.getAppContext()).also { it.fullUpdate = fullUpdate }.fromProvider(client, feed)
        else downloadFeed(feed.downloadUrl, feed.username, feed.password)
    } catch (e: Exception) {
        UserError.FeedRefresh.report(TAG, "refreshFeed failed: ${feed.downloadUrl}", e, feedId = feed.id)
        upsert(feed) { f -> f.lastUpdateFailed = true }
        logResult(feed.title ?: feed.downloadUrl, feed.id, e)
        return 0
    }
    val stored = realm.query(Episode::class, "feedId == $0", feed.id).find().map { realm.copyFromRealm(it) }
    val byGuid = stored.filter { !it.identifier.isNullOrEmpty() }.associateBy { it.identifier }
    val byUrl = stored.filter { !it.downloadUrl.isNullOrEmpty() }.associateBy { it.downloadUrl }
    var added = 0
    val triples = parsed.episodes.map { e ->
        e.feedId = feed.id
        e.origFeedTitle = feed.title ?: ""
        e.origFeeddownloadUrl = feed.downloadUrl
        e.origFeedlink = feed.link
        val old = (e.identifier?.let { byGuid[it] }) ?: (e.downloadUrl?.let { byUrl[it] })
        if (old != null) e.id = old.id
        else {
            e.id = getEntityId()
            e.playState = EpisodeState.NEW.code
            added++
        }
        Triple(e.id, e, true)
    }
    realm.write(MergeEpisodesTransaction(triples, fullUpdate))
    upsert(feed) { f ->
        f.lastUpdateFailed = false
        f.lastUpdateTime = nowInMillis()
        if (fullUpdate) f.lastFullUpdateTime = f.lastUpdateTime
        f.episodesCount = stored.size + added
        if (!parsed.feed.eigenTitle.isNullOrEmpty()) f.eigenTitle = parsed.feed.eigenTitle
        if (parsed.feed.description.isNotEmpty()) f.description = parsed.feed.description
        if (parsed.feed.lastUpdate.isNotEmpty()) f.lastUpdate = parsed.feed.lastUpdate
    }
    logResult(feed.title ?: feed.downloadUrl, feed.id, null)
    Logd(TAG, "refreshFeed ${feed.downloadUrl}: ${parsed.episodes.size} episodes, $added new")
    return added
}

/**
 * Takes the feed-given fields of other into this stored episode. fullUpdate also replaces the
 * description; includingState (the episode not yet in progress) lets a changed duration through.
 */
fun Episode.updateFromOther(other: Episode, fullUpdate: Boolean, includingState: Boolean) {
    if (other.title != null) title = other.title
    if (other.link != null) link = other.link
    if (other.pubDate != 0L) pubDate = other.pubDate
    if (other.downloadUrl != null) downloadUrl = other.downloadUrl
    if (other.size > 0) size = other.size
    if (other.mimeType != null) mimeType = other.mimeType
    if (includingState && other.duration > 0) duration = other.duration
    if (other.paymentLink?.isNotBlank() == true) paymentLink = other.paymentLink
    if (!other.description.isNullOrEmpty() && (fullUpdate || description == null || other.description!!.length > description!!.length))
        description = other.description
    if (other.images.isNotEmpty()) { images.clear(); images.addAll(other.images) }
}
