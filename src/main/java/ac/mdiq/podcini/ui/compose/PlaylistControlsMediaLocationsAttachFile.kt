/*
 * Suspend callback that saves the episode through upsert, passing the chosen Uri to
 * updateMediaLocation inside the update block.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

import android.net.Uri

class PlaylistControlsMediaLocationsAttachFile(private val item: Episode, private val uri: Uri) : suspend () -> Unit {

    override suspend fun invoke() {
        upsert(item) { updateMediaLocation(it, uri) }
    }
}
