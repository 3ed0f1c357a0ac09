/*
 * Draws the secondary lines under a folder in a top-aligned column. These are a provider-and-path
 * line, the status, the media count, a highlighted default marker and a read-only marker. The last
 * two appear only when their condition holds.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.LibraryFolder
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
private fun libraryFoldersScreenFolderDetails(folder: LibraryFolder, isDefault: Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on the URI string, so the package manager lookup and parsing rerun only when the
        // folder's URI changes.
        val volumeAndPath = remember(folder.uri) {
            val uri = Uri.parse(folder.uri)
            val packageManager = PodciniApp.appContext.packageManager
            // A URI without an authority is looked up as an empty authority; no matching provider
            // or label ends as an empty string.
            val providerName = packageManager.resolveContentProvider(uri.authority ?: "", 0)
                ?.loadLabel(PodciniApp.appContext.packageManager)?.toString()
                .orEmpty()
            // For a document id such as "primary:Music/Podcasts" this yields "Music/Podcasts"; an
            // id with no colon is kept whole, and a URI that is not a document URI throws and
            // falls back to the folder name.
            val path = runCatching { DocumentsContract.getDocumentId(uri).substringAfter(':') }
                .getOrDefault(folder.name)
            // Blank parts are dropped, so the separator dot appears only when both parts are
            // present; an empty provider with path "Music" gives just "Music".
            listOf(providerName, path).filter { it.isNotBlank() }.joinToString(" \u00B7 ")
        }
        Text(volumeAndPath, style = MaterialTheme.typography.bodySmall)
        Text(folderStatus(folder.status))
        // The count is passed twice: once to pick the plural form and once as the format argument.
        Text(pluralStringResource(R.plurals.browse_media_count, folder.mediaCount, folder.mediaCount))
        if (isDefault) {
            Text(
                stringResource(R.string.folders_default),
                color = MaterialTheme.colorScheme.primary,
            )
        }
        if (!folder.writable) Text(stringResource(R.string.folders_read_only))
    }
}
