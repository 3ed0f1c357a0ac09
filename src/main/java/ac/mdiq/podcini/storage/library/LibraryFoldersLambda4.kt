/*
 * Copies metadata read from a local media file onto a stored episode during a realm write. Tag
 * fields and duration come from the source episode, and the file URL comes from the document. The
 * content kind is recomputed from the folder key, the source, the feed and the episode's current
 * kind.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.sourcing.feed.DocFile
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed

import io.github.zentelin.krdb.MutableRealm

internal class CopyLocalMetadata(
    private val source: Episode,
    private val file: DocFile,
    private val folderKey: String,
    private val feed: Feed?
) : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        episode.title = source.title
        episode.artist = source.artist
        episode.album = source.album
        episode.albumArtist = source.albumArtist
        episode.trackNumber = source.trackNumber
        episode.discNumber = source.discNumber
        episode.duration = source.duration
        episode.hasEmbeddedPicture = source.hasEmbeddedPicture
        episode.fileUrl = file.uri.toString()
        episode.contentKind =
            LibraryFolders.localContentKind(folderKey, source, feed, episode.contentKind)
    }
}
