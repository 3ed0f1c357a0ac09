/*
 * Creates and saves an episode for an entered media URL, unless an episode with that trimmed
 * download URL already exists.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState

private suspend fun addMediaUrlEpisode(urlInput: MutableState<String>, titleInput: MutableState<String>, kind: MutableState<String>) {
    // The URL is trimmed both for the lookup and for storage, so surrounding spaces cannot create
    // duplicates.
    val existing = getRealm().query(Episode::class, "downloadUrl == $0", urlInput.value.trim()).first().find()
    if (existing == null) {
        val episode = Episode()
        episode.id = getEntityId()
        episode.title = titleInput.value.trim()
        episode.downloadUrl = urlInput.value.trim()
        episode.contentKind = kind.value
        // Any kind other than "video" gets the audio MIME type.
        episode.mimeType = if (kind.value == "video") "video/mp4" else "audio/mpeg"
        episode.upsert {  }
    }
}
