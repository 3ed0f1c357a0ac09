/*
 * Supplies a lazy-list row that starts a folder picker through an already registered
 * activity-result launcher.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class LibraryAddDirectoryRow(
    private val folderPicker: ManagedActivityResultLauncher<Uri?, Uri?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Passes null as the launcher's input; the picked result goes to the callback given when
        // the launcher was registered, not to this row.
        LibraryBrowseRow(
            label = stringResource(R.string.library_add_directory),
            onClick = { folderPicker.launch(null) },
        )
    }
}
