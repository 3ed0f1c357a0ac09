/*
 * Two small text composables for the folders screen. One formats the folder's name into the
 * folders_remove_hint string, and the other draws a title in the theme's titleMedium style.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
internal fun LibraryFolderRemoveHint(folder: LibraryFolder) = Text(stringResource(R.string.folders_remove_hint, folder.name))

@Composable
internal fun LibraryFoldersTitle(title: String) = Text(title, style = MaterialTheme.typography.titleMedium)
