/*
 * Lists folder locations as rows, then adds notices below them: one if any known destination is
 * unavailable, and one when nothing is listed. Each row's destination and breadcrumb parent name
 * are derived from the current ones.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit
import studio.beldavan.podcini.R

/** Folder rows followed by the missing-items and empty-state notices. */
class LibraryFoldersScreenFolderList(
    private val locations: List<LibraryLocation>,
    private val destinations: Map<*, LibraryLocation>,
    private val destination: LibraryDestination,
    private val parentName: String,
    private val onSelect: (LibraryDestination) -> Unit,
    private val hasItems: MutableState<List<*>>,
    private val query: MutableState<String>
): Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        locations.forEach { location ->
            val itemDestination = destination.copy(documentId = location.documentId, name = location.name)
            FolderRow(
                title = location.name,
                subtitle = if (location.available) null else stringResource(R.string.folders_unavailable),
                destination = itemDestination,
                parentName = "$parentName › ${location.name}",
                onClick = remember(onSelect, itemDestination) { FolderRowClick(onSelect, itemDestination) }
            )
        }
        // Checks every known destination, not only the rows shown, so this notice can appear even
        // when every listed location is available.
        if (destinations.values.any { !it.available }) {
            Text(stringResource(R.string.folders_missing_items), Modifier.padding(16.dp))
        }
        // Appears only when both lists are empty. A blank query gives the no-media text; any other
        // query gives the no-results text quoting it.
        if (hasItems.value.isEmpty() && locations.isEmpty()) {
            val text = if (query.value.isBlank()) stringResource(R.string.folders_no_media) else stringResource(R.string.no_results_for_query, query.value)
            Text(text, Modifier.padding(16.dp))
        }
    }
}
