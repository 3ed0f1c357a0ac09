/*
 * Receives the Uri from a document picker and, only when one was chosen, attaches that file to the
 * episode in the background and then signals the caller through onAttached.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import android.content.Context
import android.content.Intent
import android.net.Uri

class PlaylistControlsLambda76(
    private val onAttached: () -> Unit,
    private val context: Context,
    private val episode: Episode,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // A failure to keep read access is swallowed, so the attach step below still runs,
            // even if the grant may not outlive this session.
            try {
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (_: Throwable) {
                // It's ok
            }
            // The attach work is queued on the IO scope and onAttached runs at once, without
            // waiting for it to finish.
            runOnIOScope { MediaLocationsAttachFile(episode, uri).invoke() }
            onAttached()
        }
    }
}
