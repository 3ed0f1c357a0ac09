/*
 * The queue of episode downloads. Entries (id, media URL, title, progress percentage or null
 * while waiting) are published in entries. start() launches the single runner that takes the
 * waiting entries one at a time and hands them to Downloader; add and cancel change the queue at
 * any time, and a cancelled running download is stopped.
 */
package ac.mdiq.podcini.sourcing.download

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.Loge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object DownloadQueue {
    private const val TAG = "DownloadQueue"

    data class Entry(val id: Long, val url: String, val title: String, val progress: Int? = null)

    private val state = MutableStateFlow<List<Entry>>(emptyList())
    val entries: StateFlow<List<Entry>> = state.asStateFlow()

    private val episodes = mutableMapOf<Long, Episode>()
    private val wake = Channel<Unit>(Channel.CONFLATED)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var runner: Job? = null
    private var current: Pair<Long, Job>? = null

    /** Ids of the episodes queued or downloading. */
    fun pendingIds(): Set<Long> = state.value.mapTo(mutableSetOf()) { it.id }

    /** Queues episode unless it is already queued or has no media URL. */
    @Synchronized
    fun add(episode: Episode) {
        val url = episode.downloadUrl ?: return
        if (episodes.containsKey(episode.id)) return
        episodes[episode.id] = episode
        state.update { it + Entry(episode.id, url, episode.title ?: "") }
        wake.trySend(Unit)
    }

    /** Drops the episode from the queue, stopping its download if it is running. */
    @Synchronized
    fun cancel(id: Long) {
        episodes.remove(id)
        state.update { list -> list.filterNot { it.id == id } }
        current?.takeIf { it.first == id }?.second?.cancel()
    }

    @Synchronized
    private fun next(): Episode? = state.value.firstOrNull()?.let { episodes[it.id] }

    private fun setProgress(id: Long, progress: Int) = state.update { list -> list.map { if (it.id == id) it.copy(progress = progress) else it } }

    /** Starts the runner (once); it downloads queued episodes in order until the app ends. */
    @Synchronized
    fun start() {
        if (runner?.isActive == true) return
        runner = scope.launch {
            while (true) {
                val episode = next()
                if (episode == null) { wake.receive(); continue }
                val job = launch {
                    try { Downloader.download(PodciniApp.getAppContext(), episode) { setProgress(episode.id, it) } }
                    catch (e: Exception) { Loge(TAG, "download failed: ${episode.downloadUrl}", e) }
                }
                synchronized(this@DownloadQueue) {
                    current = episode.id to job
                    if (!episodes.containsKey(episode.id)) job.cancel()
                }
                job.join()
                synchronized(this@DownloadQueue) {
                    current = null
                    episodes.remove(episode.id)
                    state.update { list -> list.filterNot { it.id == episode.id } }
                }
            }
        }
    }
}
