/*
 * Shows browse_list_view when destination.grid is true and browse_grid_view otherwise, so the text
 * names the layout the destination is not using.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal fun layoutSwitchLabel(destination: LibraryDestination): @Composable () -> Unit = {
    Text(stringResource(if (destination.grid) R.string.browse_list_view else R.string.browse_grid_view))
}
