/*
 * Opens a retro tag import from the given Uri and stores the resulting session in shared state for
 * the UI.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.RetroImportSession
import ac.mdiq.podcini.storage.tags.RetroTagImport

import android.net.Uri

import androidx.compose.runtime.MutableState

private class ImportRetroSession(
    private val uri: Uri,
    private val session: MutableState<RetroImportSession?>
) {
    suspend operator fun invoke() {
        session.value = RetroTagImport.open(uri)
    }
}
