/*
 * The OPML import started from the import/export settings: reads the picked document through the
 * content resolver with OpmlReader and hands its feed entries to onImported, which opens the
 * selection. A document that can't be read or isn't OPML is reported as a user error
 * (message_import_failed) and onImported is not called. Launched as a coroutine block on the IO
 * dispatcher; the third constructor argument is the continuation slot the caller passes as null.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.settings.OpmlTransporter.OpmlElement
import ac.mdiq.podcini.utils.Loge
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OpmlTransporterCompanionStartImportTask(
    private val uri: Uri,
    private val onImported: (List<OpmlElement>) -> Unit,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val elements = try {
            val input = PodciniApp.getAppContext().contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Can't open $uri")
            input.reader(Charsets.UTF_8).use { OpmlTransporter.OpmlReader().readDocument(it) }
        } catch (e: Exception) {
            Loge(TAG, "OPML import failed: $uri", e)
            return
        }
        onImported(elements)
    }

    private companion object {
        const val TAG = "OpmlImport"
    }
}
