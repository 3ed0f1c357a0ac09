/*
 * Suspending action that adds a typed-in media URL to Realm as a new Episode. It reads the current
 * values of the URL, title and kind states. The trimmed URL serves as both the lookup key and the
 * stored downloadUrl.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class AddMediaUrlAction(private val url: MutableState<String>, private val title: MutableState<String>, private val contentKind: MutableState<String>) {
    suspend operator fun invoke() {
        val realm = getRealm()
        // Only add the media when no episode with this URL exists yet
        val existing = realm.query(Episode::class, "downloadUrl == $0", url.value.trim()).first().find()
        if (existing == null) {
            // The title and URL are trimmed, but contentKind is stored exactly as entered.
            val e = Episode()
            e.id = getEntityId()
            e.title = title.value.trim()
            e.downloadUrl = url.value.trim()
            e.contentKind = contentKind.value
            // This is an exact comparison, so "Video" or " video" still gets audio/mpeg, and only
            // "video" gets video/mp4.
            e.mimeType = if (contentKind.value == "video") "video/mp4" else "audio/mpeg"
            upsert(e) {}
        }
    }
}
