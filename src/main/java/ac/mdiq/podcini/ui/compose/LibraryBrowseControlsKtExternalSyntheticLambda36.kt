/*
 * Builds the scrollable body of a folder's bottom sheet inside the sheet's ColumnScope. A header
 * names the folder, then one row per tag command, then the fixed folder actions, with a
 * destructive remove row last. Every row is an EpisodeActionRow, and each tap goes straight to a
 * callback captured in the constructor; the content keeps no state of its own.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

// Content of the folder actions sheet: header, tag commands and folder actions
class LibraryBrowseControlsKtExternalSyntheticLambda36(private val tags: List<TagCommand>, private val onFolders: () -> Unit, private val onPlaylist: (() -> Unit)?, private val pinLabel: Int, private val onPin: () -> Unit, private val onTagChanged: (TagCommand) -> Unit, private val onRemove: () -> Unit, private val title: String, private val subtitle: String) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Vertical scrolling keeps every action reachable when the sheet is shorter than its
        // content, and the bottom padding keeps the last row off the edge.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 12.dp)) {
            // Header with title, subtitle and close button
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 12.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                Surface(shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.primaryContainer) {
                    Icon(painterResource(R.drawable.ic_folder), contentDescription = null)
                }
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Heading semantics let screen readers announce the title as a heading.
                    Text(title, modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleLarge)
                    // The subtitle is skipped when it equals the title, so a title and subtitle
                    // that are both "Music" give a single line.
                    if (subtitle != title) {
                        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                // The close icon has no content description and calls onRemove.
                IconButton(onClick = onRemove) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            HorizontalDivider()
            // Remove is filtered out here and drawn at the bottom instead, so for tags [A, Remove]
            // only A appears in this block.
            for (command in tags.filter { it != TagCommand.Remove }) {
                EpisodeActionRow(stringResource(command.label), command.icon) { onTagChanged(command) }
            }
            // This checks the unfiltered list, so tags holding only Remove still draw this divider
            // with no tag rows above it.
            if (tags.isNotEmpty()) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = 24.dp))
            }
            EpisodeActionRow(stringResource(R.string.folders_browse), R.drawable.ic_folder, onClick = onFolders)
            // A null onPlaylist drops the playlist row entirely.
            if (onPlaylist != null) {
                EpisodeActionRow(stringResource(R.string.folder_playlist_add), R.drawable.ic_playlist_play, onClick = onPlaylist)
            }
            // pinLabel is a string resource id from the caller, so the same row can show different
            // wording.
            EpisodeActionRow(stringResource(pinLabel), R.drawable.ic_push_pin, onClick = onPin)
            // Remove gets its own divider, destructive styling and the last position, and it
            // reports through onTagChanged like the other tag commands.
            if (tags.contains(TagCommand.Remove)) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = 24.dp))
                EpisodeActionRow(stringResource(R.string.browse_remove_tag), R.drawable.ic_delete, destructive = true) { onTagChanged(TagCommand.Remove) }
            }
        }
    }
}
