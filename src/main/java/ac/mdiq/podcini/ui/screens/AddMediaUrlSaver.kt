/*
 * Suspending saver that adds a manually entered media URL as a new Episode. It reads url, title
 * and kind from Compose state at call time.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

internal class AddMediaUrlSaver(
    private val url: MutableState<String>,
    private val title: MutableState<String>,
    private val kind: MutableState<String>,
) {
    suspend fun save() {
        val realm = getRealm()
        // The URL is trimmed before the lookup, so URLs that differ only in surrounding whitespace
        // count as duplicates.
        val duplicate = realm.query(Episode::class, "downloadUrl == $0", url.value.trim()).first().find()
        // An existing match means nothing is written and nothing is reported.
        if (duplicate == null) {
            upsert(
                Episode().apply {
                    id = getEntityId()
                    title = this@AddMediaUrlSaver.title.value.trim()
                    downloadUrl = url.value.trim()
                    contentKind = kind.value
                    // Only the exact kind "video" gives video/mp4; any other kind, including
                    // empty, gets audio/mpeg.
                    mimeType = if (kind.value == "video") "video/mp4" else "audio/mpeg"
                },
            ) {}
        }
    }
}
