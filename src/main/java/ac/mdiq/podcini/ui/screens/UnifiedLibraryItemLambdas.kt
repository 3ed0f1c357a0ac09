package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

/** "Add" icon whose content description is the given string resource. */
fun unifiedLibraryAddIcon(descriptionResId: Int): @Composable () -> Unit = {
    Icon(Icons.Filled.Add, contentDescription = stringResource(descriptionResId))
}

/** Realm update that marks a folder as unavailable and records the error message. */
fun unifiedLibraryFolderUnavailable(e: Exception): MutableRealm.(LibraryFolder) -> Unit = { folder ->
    folder.status = "unavailable"
    folder.error = e.message ?: ""
}
