/*
 * Adds an episode for a user-entered media URL unless an episode with the same trimmed download
 * URL already exists. A new episode gets a fresh id and a MIME type chosen from the kind, and is
 * stored through upsert.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.ext.query

suspend fun addMediaUrlEpisode(url: MutableState<String>, title: MutableState<String>, kind: MutableState<String>) {
    val realm = getRealm()
    val existing = realm.query<Episode>("downloadUrl == $0", url.value.trim()).first().find()
    // A matching URL returns early, so resubmitting the same URL adds nothing.
    if (existing != null) return

    val episode = Episode().apply {
        id = getEntityId()
        this.title = title.value.trim()
        downloadUrl = url.value.trim()
        contentKind = kind.value
        // Any kind other than exactly "video" gets audio/mpeg.
        mimeType = if (kind.value == "video") "video/mp4" else "audio/mpeg"
    }
    upsert(episode) {}
}
