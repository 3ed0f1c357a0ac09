/*
 * Runs inside a Realm write transaction to queue episodes for download. For each qualifying
 * episode it tags the work request with the episode's URL and records the episode id in the app
 * attributes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Episode
import androidx.work.OneTimeWorkRequest
import io.github.zentelin.krdb.MutableRealm

class UnifiedLibraryDownloadTags(
    private val episodes: List<Episode>,
    private val builder: OneTimeWorkRequest.Builder,
) {
    operator fun invoke(transactionCtx: MutableRealm, attribs: AppAttribs) {
        episodes.forEach { episode ->
            if (!episode.downloadUrl.isNullOrEmpty()) {
                val isDownloaded = episode.isDownloaded
                // Skips episodes with no download URL, those already downloaded and those whose
                // feed is local. A null feed counts as not local, so its episode is queued.
                if (!isDownloaded && episode.feed?.isLocal != true) {
                    builder.addTag("episodeUrl:${episode.downloadUrl}")
                    attribs.episodeIdsToDownload.add(episode.id)
                }
            }
        }
    }
}
