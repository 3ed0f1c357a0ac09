/*
 * Renders one folder row per location, each pointing at a copy of the current destination
 * re-rooted at that location's document id and name, then adds notices below the rows. Click
 * handlers are remembered per onSelect and row, so recomposition reuses them while the row stays
 * the same. The no-media note appears only when hasItems and locations are both empty.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class FolderListContent(
    private val locations: List<LibraryLocation>,
    private val locationsById: Map<String, LibraryLocation>,
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit,
    private val hasItems: MutableState<List<LibraryLocation>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        locations.forEach { location ->
            val row = destination.copy(rootUri = location.documentId, rootName = location.name)
            FolderRow(
                name = location.name,
                unavailableReason = if (location.available) null else stringResource(R.string.folders_unavailable),
                destination = row,
                onClick = remember(onSelect, row) { FolderClickAction(row, onSelect) },
            )
        }
        // This checks locationsById rather than locations, so an unavailable entry that is not in
        // the shown list still triggers the notice.
        if (locationsById.values.any { !it.available })
            Text(stringResource(R.string.folders_missing_items), Modifier.padding(16.dp))
        if (hasItems.value.isEmpty() && locations.isEmpty())
            Text(stringResource(R.string.folders_no_media), Modifier.padding(16.dp))
    }
}
