/*
 * Composable text naming the layout to switch to, which is the opposite of the current one: a grid
 * destination shows browse_list_view and a list destination shows browse_grid_view.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class GridViewLabel(
    val destination: LibraryDestination,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when the composer reports no work, leaving the previous text in place
        // without a new string lookup.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Text(
                stringResource(
                    if (destination.grid) R.string.browse_list_view else R.string.browse_grid_view,
                    composer,
                ),
                null,
                0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null,
                null,
                composer, 0, 0, 262142,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
