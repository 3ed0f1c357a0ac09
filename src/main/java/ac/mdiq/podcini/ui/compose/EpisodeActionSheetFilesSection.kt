/*
 * Builds the Files group of an episode action sheet: an optional open-folder row, then the
 * caller's content for EpisodeActionGroup.Files. The row is shown only while the observed uri
 * state holds a non-null value. Clicking it runs an ExportToFolderAction in the given scope.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

class EpisodeActionSheetFilesSection(
    private val content: @Composable ColumnScope.(EpisodeActionGroup) -> Unit,
    private val state: State<Uri?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val function: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading state.value here subscribes this composable, so the row appears or disappears as
        // the uri changes.
        state.value?.let { uri ->
            EpisodeActionRow(
                label = stringResource(R.string.folders_open), icon = R.drawable.ic_folder, onClick = remember(
                    scope, context, uri, function
                ) { ExportToFolderAction(scope, context, uri, function) })
        }
        // The caller's content always runs, with or without a uri, and gets ColumnScopeInstance as
        // its receiver.
        content(ColumnScopeInstance, EpisodeActionGroup.Files)
    }
}
