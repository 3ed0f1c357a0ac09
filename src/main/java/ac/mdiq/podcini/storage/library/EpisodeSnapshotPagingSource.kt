/*
 * Pages a fixed in-memory list of episodes into display rows on the default dispatcher, filling in
 * feed titles and images from the database. Keys are offsets into the snapshot, and each page
 * reports how many items lie before and after it, so placeholders stay aligned.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed

import androidx.paging.PagingSource
import androidx.paging.PagingState

import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.ext.query

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.math.min

class EpisodeSnapshotPagingSource(
    private val database: Realm,
    private val snapshot: List<Episode>,
) : PagingSource<Int, EpisodeRow>() {
    override fun getRefreshKey(state: PagingState<Int, EpisodeRow>): Int? = state.anchorPosition

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EpisodeRow> = withContext(Dispatchers.Default) {
        try {
            val start = (params.key ?: 0).coerceIn(0, snapshot.size)
            // A prepend ends at the key and other loads start there. For example, key 40 with load
            // size 20 covers 20 to 40 on a prepend and 40 to 60 otherwise, clipped to the snapshot
            // size; the Long arithmetic keeps a huge load size from overflowing.
            val loadStart = if (params is LoadParams.Prepend) maxOf(0, start - params.loadSize) else start
            val loadEnd = if (params is LoadParams.Prepend) start else min(snapshot.size.toLong(), loadStart.toLong() + params.loadSize).toInt()
            // Feeds looked up during this load, keyed by feed id
            val feeds = mutableMapOf<Long, Feed?>()
            // A feed that is found is reused for later episodes on the page, but a feed that is
            // not found is queried again each time, because getOrPut treats a stored null as
            // absent.
            val rows = snapshot.subList(loadStart, loadEnd).map { episode ->
                val feed = episode.feedId?.let { fid ->
                    feeds.getOrPut(fid) { database.query<Feed>("id == $0", fid).first().find() }
                }
                EpisodeRow(
                    id = episode.id,
                    feedId = episode.feedId,
                    title = episode.title ?: "",
                    source = listOfNotNull(episode.artist.takeIf(String::isNotBlank), episode.album.takeIf(String::isNotBlank))
                        .joinToString(" · ").ifBlank { feed?.title ?: episode.parentTitle ?: "" },
                    image = when {
                        // Image order is the feed image when the feed asks for it, then the
                        // episode's own image, then any feed image, then the local file if it has
                        // an embedded picture.
                        feed != null && feed.useFeedImage() -> feed.images.firstOrNull()?.href
                        episode.images.isNotEmpty() -> episode.images.first().href
                        feed != null -> feed.images.firstOrNull()?.href
                        episode.hasEmbeddedPicture == true -> episode.fileUrl
                        else -> null
                    },
                    duration = episode.duration,
                    position = episode.position,
                    playedPosition = episode.playedPosition,
                    downloaded = episode.downloaded,
                    lastPlayedTime = episode.lastPlayedTime,
                )
            }
            // Null keys at either end stop paging; for a snapshot of 50, the page 40 to 50 has no
            // nextKey and itemsAfter 0.
            LoadResult.Page(rows, prevKey = loadStart.takeIf { it > 0 }, nextKey = loadEnd.takeIf { it < snapshot.size }, itemsBefore = loadStart, itemsAfter = snapshot.size - loadEnd)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that a cancelled load ends its coroutine instead of
            // becoming an error page.
            throw error
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
    }
}
