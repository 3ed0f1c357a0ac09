/*
 * Copies metadata from a lazily loaded source episode onto a stored episode inside a Realm write,
 * and is used as the update lambda that receives the realm and the episode. When an old tag key is
 * given, a tag state owned by this episode moves to the new key. Its identifier, download URL,
 * MIME type and size are refreshed as well. The file URL, content kind and scan signature are
 * always rewritten.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.sourcing.feed.DocFile
import ac.mdiq.podcini.sourcing.feed.scanSignature
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.MediaTagState

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

internal class LibraryFolderEpisodeUpdate(private val tagKey: String?, private val newKey: String, private val mimeType: String?,
                                          private val file: DocFile, private val feed: Feed, private val document: DocFile, private val source: Lazy<Episode>,
                                          private val episodeId: Long?) : (MutableRealm, Episode) -> Unit {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        episode.title = source.value.title
        episode.artist = source.value.artist
        episode.album = source.value.album
        episode.albumArtist = source.value.albumArtist
        episode.trackNumber = source.value.trackNumber
        episode.discNumber = source.value.discNumber
        episode.duration = source.value.duration
        episode.hasEmbeddedPicture = source.value.hasEmbeddedPicture
        // A null tagKey skips the tag-state move and the identity fields, so only metadata and
        // location are updated.
        tagKey?.let { oldKey ->
            realm.query(MediaTagState::class, "key == $0", oldKey).first().find()?.also { state ->
                if (state.episodeId == episode.id) {
                    // error throws IllegalStateException, so nothing after this runs while a tag
                    // write on the old key is still active.
                    if (state.writing) error("Tag write in progress")
                    // Unsaved edits (not SAVED, revision above zero, non-blank desired) are
                    // carried over only when no state already uses newKey, and the copy is marked
                    // PENDING.
                    if (state.status != "SAVED" && state.revision > 0L && state.desired.isNotBlank() && realm.query(MediaTagState::class, "key == $0", newKey).first().find() == null)
                        realm.copyToRealm(MediaTagState().apply {
                            key = newKey
                            episodeId = this@LibraryFolderEpisodeUpdate.episodeId
                            uri = file.uri.toString()
                            baseline = state.baseline
                            desired = state.desired
                            previous = state.previous
                            revision = state.revision
                            status = "PENDING"
                        }, UpdatePolicy.ERROR)
                    // The old state is deleted even when nothing was copied, so a SAVED or empty
                    // state is simply dropped.
                    realm.delete(state)
                }
            }
            episode.identifier = source.value.identifier
            episode.downloadUrl = source.value.downloadUrl
            episode.mimeType = mimeType
            episode.size = file.length
        }
        episode.fileUrl = file.uri.toString()
        // The content kind is set before the signature because the signature call depends on
        // whether the kind is music.
        episode.contentKind = LibraryFolders.localContentKind(mimeType, source.value, feed, episode.contentKind)
        episode.localScanSignature = scanSignature(document, episode.contentKind == "music")
        // Only music takes its publication date from the source, and other kinds keep their
        // existing pubDate.
        if (episode.contentKind == "music") episode.pubDate = source.value.pubDate
    }
}
