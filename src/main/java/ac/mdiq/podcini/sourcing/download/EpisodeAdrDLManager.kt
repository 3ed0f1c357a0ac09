/*
 * The episode download manager behind the download actions: download queues the given episodes
 * (the "download later" choice of the mobile-data confirmation: they wait in the queue), downloadNow
 * queues them and makes sure the queue runs, cancel takes one out again and removes its partial
 * download.
 */
package ac.mdiq.podcini.sourcing.download

import ac.mdiq.podcini.storage.model.Episode

class EpisodeAdrDLManager {
    fun download(episodes: Iterable<Episode>) {
        for (e in episodes) if (!e.downloaded) DownloadQueue.add(e)
    }

    fun downloadNow(episodes: Iterable<Episode>) {
        download(episodes)
        DownloadQueue.start()
    }

    fun cancel(episode: Episode) = DownloadQueue.cancel(episode.id)

    companion object {
        val manager = EpisodeAdrDLManager()
    }
}
