/*
 * Marks an episode as downloaded to the given file and returns the live copy, or null, changing
 * nothing, when findLatest finds none.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.UnifiedFile

import io.github.zentelin.krdb.MutableRealm

class EpisodeDownloadedRealmAction(private val episode: Episode, private val file: UnifiedFile) : (MutableRealm) -> Episode? {
    override fun invoke(realm: MutableRealm): Episode? {
        val e = realm.findLatest(episode)
        if (e != null) {
            e.fileUrl = file.absPath
        }
        return e
    }
}
