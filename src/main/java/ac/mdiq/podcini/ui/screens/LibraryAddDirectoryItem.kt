/*
 * Renders one lazy-list row that starts an activity-result launcher for adding a library
 * directory; the picked Uri arrives through the launcher's own callback, not through this row.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Starts the launcher that adds a new library directory. */
private class LibraryAddDirectoryItem(
    private val launcher: ManagedActivityResultLauncher<Uri?, Uri?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryBrowseRow(stringResource(R.string.library_add_directory)) {
            // A null input is passed, which the launcher's nullable Uri input type allows.
            launcher.launch(null)
        }
    }
}
