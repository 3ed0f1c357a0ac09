/*
 * Shows a clear icon button only while the destination's filter text is non-empty. Tapping it
 * sends a copy of the destination with that text emptied to onUpdateDestination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun LibraryDestinationIconButton(
    destination: LibraryDestination,
    onUpdateDestination: (LibraryDestination) -> Unit
) {
    // With empty filter text nothing is emitted, so no button takes space.
    if (destination.filter.text.isNotEmpty()) {
        // Keying on both callback and destination gives a fresh handler for each new destination,
        // so it never clears text from an outdated one.
        IconButton(
            onClick = remember(onUpdateDestination, destination) {
                {
                    // Only the filter text is replaced, and the copy is passed on instead of being
                    // applied here.
                    val updatedFilter = destination.filter.copy(text = "")
                    onUpdateDestination(destination.copy(filter = updatedFilter))
                }
            }
        ) { Icon(imageVector = Icons.Default.Clear, contentDescription = stringResource(R.string.clear_filter)) }
    }
}
