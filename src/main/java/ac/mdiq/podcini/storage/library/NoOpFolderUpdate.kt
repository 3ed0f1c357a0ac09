/*
 * Provides a Realm folder update that changes nothing, and a composable label showing the
 * search_directories string.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

/** Realm update that leaves the folder unchanged. */
val noOpFolderUpdate: (MutableRealm, LibraryFolder) -> Unit = { _, _ -> }

/**
 * The string is resolved during composition from the current resources.
 */
val searchDirectoriesLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.search_directories))
}
