/*
 * Adds a standalone episode from the dialog's URL, title and kind, but only when no stored episode
 * already has the same download URL.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButtonLambda4
import androidx.compose.runtime.MutableState

suspend fun addMediaUrlDialogAction(url: MutableState<String>, title: MutableState<String>, kind: MutableState<String>) {
    var realm = getRealm()
    // The URL is trimmed for both the lookup and the stored value, so " x " and "x" count as the
    // same URL. A second add of the same URL therefore does nothing.
    if (realm.query(Episode::class, "downloadUrl == \$0", *(arrayOf<Any?>(url.value.trim()))).first().find() == null) {
        var ep = Episode()
        ep.id = getEntityId()
        ep.title = title.value.trim()
        ep.downloadUrl = url.value.trim()
        ep.contentKind = kind.value
        // Only the kind "video" gets video/mp4. Every other kind, including an empty one, is
        // stored as audio/mpeg.
        ep.mimeType = if (kind.value == "video") "video/mp4" else "audio/mpeg"
        var captured = ActionButtonLambda4(1.toByte())
        upsert<Episode?>(ep, captured)
    }
}
