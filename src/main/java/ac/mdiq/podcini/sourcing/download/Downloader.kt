/*
 * Downloads an episode's media file over PodciniHttpClient into the app's media folder
 * (external files dir "media", else files/media), one feed folder per feed. Progress goes to
 * downloadStatesFlow keyed by the episode's download URL (state RUNNING with a percentage, then
 * COMPLETED or FAILED). On success the episode gets its fileUrl, size and downloadTime stored; a
 * cancelled or failed download leaves no partial file. A finished or failed (not cancelled)
 * download is logged as a DownloadResult of the episode for the download log; a failed one also
 * raises a Download notice.
 */
package ac.mdiq.podcini.sourcing.download

import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.sourcing.feed.FEEDFILETYPE_MEDIA
import ac.mdiq.podcini.sourcing.feed.logResult
import ac.mdiq.podcini.storage.database.editStored
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.UserError
import android.content.Context
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

object Downloader {
    private const val TAG = "Downloader"

    const val STATE_QUEUED = 0
    const val STATE_RUNNING = 1
    const val STATE_FAILED = 2
    const val STATE_COMPLETED = 3

    /** state is one of the STATE_ codes; progress is a percentage (0 while the size is unknown). */
    data class DownloadStatus(val state: Int, val progress: Int)

    private val states = MutableStateFlow<Map<String, DownloadStatus>>(emptyMap())
    val downloadStatesFlow: StateFlow<Map<String, DownloadStatus>> = states.asStateFlow()

    private fun setState(url: String, status: DownloadStatus) = states.update { it + (url to status) }

    fun mediaFolder(context: Context): File = (context.getExternalFilesDir("media") ?: File(context.filesDir, "media")).apply { mkdirs() }

    /** The file an episode's media goes to: media/<feed id>/<episode id>.<extension of its URL>. */
    fun targetFile(context: Context, episode: Episode): File {
        val ext = episode.downloadUrl?.substringBefore('?')?.substringAfterLast('/', "")?.substringAfterLast('.', "")
            ?.takeIf { it.isNotEmpty() && it.length <= 5 } ?: "media"
        return File(File(mediaFolder(context), (episode.feedId ?: 0L).toString()).apply { mkdirs() }, "${episode.id}.$ext")
    }

    /** Downloads episode's media; onProgress gets percentages. Returns the stored episode. */
    suspend fun download(context: Context, episode: Episode, onProgress: (Int) -> Unit = {}): Episode {
        val url = episode.downloadUrl ?: throw IOException("episode ${episode.id} has no media URL")
        val file = targetFile(context, episode)
        val part = File(file.path + ".part")
        setState(url, DownloadStatus(STATE_RUNNING, 0))
        try {
            // no-store keeps the client's HttpCache from reading the whole body before it is handed on,
            // so progress follows the bytes as they arrive.
            val written = PodciniHttpClient.getHttpClient().prepareGet(url) { header(HttpHeaders.CacheControl, "no-store") }.execute { response ->
                if (!response.status.isSuccess()) throw IOException("HTTP ${response.status.value} ${response.status.description}: $url")
                val total = response.contentLength() ?: episode.size
                var done = 0L
                var lastPercent = -1
                part.sink().buffer().use { sink ->
                    copyEpisodeBody(response.bodyAsChannel(), sink) { n ->
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt().coerceAtMost(100) else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            setState(url, DownloadStatus(STATE_RUNNING, percent))
                            onProgress(percent)
                        }
                    }
                }
                done
            }
            if (!part.renameTo(file)) throw IOException("cannot move download to $file")
            val done: (Episode) -> Unit = { e ->
                e.fileUrl = file.absolutePath
                e.size = written
                e.downloadTime = nowInMillis()
            }
            // A stored episode is updated in its stored version (the copy handed in may be older).
            val stored = if (episodeById(episode.id) != null) editStored(episode, done) else upsert(episode) { done(it) }
            setState(url, DownloadStatus(STATE_COMPLETED, 100))
            Logd(TAG, "downloaded $url to $file ($written bytes)")
            logResult(episode.title ?: url, episode.id, null, FEEDFILETYPE_MEDIA)
            return stored
        } catch (e: Throwable) {
            part.delete()
            setState(url, DownloadStatus(STATE_FAILED, 0))
            if (e !is CancellationException) {
                UserError.Download.report(TAG, "download failed: $url", e, episodeId = episode.id)
                logResult(episode.title ?: url, episode.id, e, FEEDFILETYPE_MEDIA)
            }
            throw e
        }
    }
}
