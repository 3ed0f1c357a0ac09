/*
 * Renders a folder listing with one tappable row per entry, followed by optional notices. Each row
 * derives its own next destination from the current one and hands it to onVisitLocation when
 * tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
internal fun LibraryFoldersListContent(
    entries: List<LibraryLocation>,
    byKey: Map<String, LibraryLocation>,
    destination: LibraryDestination,
    onVisitLocation: (LibraryDestination) -> Unit,
    roots: MutableState<List<LibraryLocation>>
) {
    entries.forEach { entry ->
        val next = destination.copy(title = entry.name, documentId = entry.documentId)
        FolderRow(entry.name, if (entry.available) null else stringResource(R.string.folders_unavailable), next) {
            onVisitLocation(next)
        }
    }
    // This scans every location in byKey, not just the shown entries, and shows the notice once if
    // any is unavailable.
    if (byKey.values.any { !it.available })
        Text(
            stringResource(R.string.folders_missing_items),
            Modifier.padding(16.dp),
        )
    // The no-media text appears only when both roots and entries are empty.
    if (roots.value.isEmpty() && entries.isEmpty())
        Text(stringResource(R.string.folders_no_media), Modifier.padding(16.dp))
}
