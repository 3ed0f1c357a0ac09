/*
 * Shows one library folder as a column of text lines: a location subtitle, the status text, the
 * media count, and markers for the default folder and for read-only access. The subtitle is
 * computed once per URI and reused across recompositions.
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

@Composable
private fun FolderItem(folder: LibraryFolder, isDefault: Boolean) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Content provider label and document path, blank parts left out
        val subtitle = remember(folder.uri) {
            val uri = Uri.parse(folder.uri)
            val appContext = PodciniApp.getAppContext()
            // The provider label is looked up by the URI's authority, and a missing authority or
            // an unknown provider leaves the label blank.
            val providerLabel = appContext.packageManager.resolveContentProvider(uri.authority ?: "", 0)
                ?.loadLabel(appContext.packageManager)?.toString() ?: ""
            // A document id has the form root:path, so primary:Music gives Music. URIs without a
            // document id make the call throw, and the folder's name is used instead.
            val treePath = runCatching { DocumentsContract.getDocumentId(uri).substringAfter(':') }.getOrDefault(folder.name)

            // With label Files and path Music the result is "Files · Music"; with a blank label it
            // is just "Music".
            listOf(providerLabel, treePath)
                .filter { it.isNotBlank() }
                .joinToString(" · ")
        }

        Text(subtitle, style = MaterialTheme.typography.bodySmall)
        Text(folderStatus(folder.status))
        Text(pluralStringResource(studio.beldavan.podcini.R.plurals.browse_media_count, folder.mediaCount, folder.mediaCount))
        if (isDefault) Text(stringResource(studio.beldavan.podcini.R.string.folders_default), color = MaterialTheme.colorScheme.primary)
        if (!folder.writable) Text(stringResource(studio.beldavan.podcini.R.string.folders_read_only))
    }
}
