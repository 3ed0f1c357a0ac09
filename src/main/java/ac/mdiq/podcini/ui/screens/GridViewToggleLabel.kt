/*
 * Row-scoped label for the grid/list toggle that names the view the toggle switches to.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

private class GridViewToggleLabel(private val destination : LibraryDestination) {
    @Composable
    fun RowScope.Label() {
        // When grid is true the label offers the list view, and when it is false it offers the
        // grid view.
        Text(stringResource(if (destination.grid) R.string.browse_list_view else R.string.browse_grid_view))
    }
}
