/*
 * Row-scoped composable that shows only the location entry's name as a plain Text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.LocationLabel(entry: LibraryLocation) {
    Text(entry.name)
}
