/*
 * Handles a picked result with the stored callback or states, choosing the branch by the kind byte
 * given at construction. Kind 0 passes an updated library filter to the stored callback. Other
 * kinds start a background OPML import from the picked file. Each kind reads the two constructor
 * slots as different types, so callers must pair them correctly.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.OpmlTransporter.OpmlElement
import ac.mdiq.podcini.config.settings.OpmlTransporterCompanionStartImportTask
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.utils.AppDiagnostics
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 0 applies a selected tag list to a library filter.
 * Any other kind starts an OPML import from the picked file.
 */
class LibraryBrowseControlsResultHandler(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The casts throw ClassCastException if the stored values do not match the types
                // kind 0 expects.
                val onFilterChanged = first as ((LibraryFilter) -> Unit)
                val filter = second as LibraryFilter
                val tags = p1 as List<String>
                // copy keeps every other filter field and replaces only the tags, so an empty list
                // gives a filter with no tags.
                onFilterChanged(
                    filter.copy(
                        tags = tags
                    )
                )
                return Unit
            }
            else -> {
                val state = first as MutableState<List<OpmlElement>>
                val otherState = second as MutableState<Boolean>
                // No file was picked
                val uri = p1 as Uri? ?: return Unit
                if (AppDiagnostics.debugEnabled) {
                    AppDiagnostics.record("Debug", "ImportExportScreen", "chooseOpmlImportPathResult: uri: $uri", null)
                }
                // The read feeds go to state and otherState opens their selection dialog.
                val onImported = { elements: List<OpmlElement> -> state.value = elements; otherState.value = true }
                // A new scope not tied to any lifecycle, so invoke returns at once while the
                // import keeps running on the IO dispatcher.
                CoroutineScope(Dispatchers.IO).launch(
                    block = OpmlTransporterCompanionStartImportTask(uri, onImported, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
    }
}
