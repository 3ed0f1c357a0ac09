/*
 * What an episode row's source allows: downloadable tells whether a paged row can offer a
 * download, that is the row is not downloaded yet and its episode (resolved only when needed) or
 * the row itself has an http(s) media link.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode

object ProviderCapabilities {
    fun downloadable(row: EpisodeRow, resolveEpisode: () -> Episode?): Boolean {
        if (row.downloaded) return false
        val link = resolveEpisode()?.downloadUrl ?: row.source
        return link.startsWith("https://") || link.startsWith("http://")
    }
}
