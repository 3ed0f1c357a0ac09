/*
 * Composable label that names the view the user would switch to: list view when the destination is
 * already a grid, grid view otherwise.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class GridToggleLabel(private val destination: LibraryDestination) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(if (destination.grid) R.string.browse_list_view else R.string.browse_grid_view))
    }
}
