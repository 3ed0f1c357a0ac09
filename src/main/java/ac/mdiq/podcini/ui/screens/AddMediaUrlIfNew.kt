/*
 * Adds an episode for a typed media URL unless one with the same trimmed download URL is already
 * stored.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

private suspend fun addMediaUrlIfNew(url: MutableState<String>, title: MutableState<String>, kind: MutableState<String>) {
    val realm = getRealm()
    // The URL is trimmed both for this lookup and when stored, so " x" and "x" count as the same
    // entry.
    val exists = realm.query(Episode::class, "downloadUrl == $0", url.value.trim()).first().find() != null
    if (exists) return
    val episode = Episode().apply {
        id = getEntityId()
        this.title = title.value.trim()
        downloadUrl = url.value.trim()
        contentKind = kind.value
        // Any kind other than "video", including an empty one, gets the audio MIME type.
        mimeType = if (kind.value == "video") "video/mp4" else "audio/mpeg"
    }
    upsert(episode){}
}
