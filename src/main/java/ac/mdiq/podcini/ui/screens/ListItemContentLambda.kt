/*
 * Renders one library destination row as a Material list item. The row has a folder icon, a bold
 * headline and a supporting line that switches between a refresh progress ring and the
 * parenthesised text. Its trailing area holds per-platform sync pills, a refresh button and an
 * overflow menu. All inputs are plain snapshot values except syncError, which the row writes when
 * a failed pill is tapped, so the owner of that state can show the message.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * lastRefresh is read as a percentage, and syncStates is keyed by platform tag, producing one pill
 * per entry in the map's iteration order.
 */
private class ListItemContentLambda(
    private val supporting: String,
    private val isRefreshing: Boolean,
    private val lastRefresh: Int,
    private val syncStates: Map<String, PlatformSyncState>,
    private val syncError: MutableState<String?>
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier comes first, followed by full width and a 72dp minimum height, so
        // rows keep a steady size when the supporting line swaps between progress and text.
        ListItem(
            headlineContent = {
                Text(
                    supporting,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )
            },
            modifier = modifier.fillMaxWidth().heightIn(min = 72.dp),
            supportingContent = {
                if (isRefreshing)
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The integer percent becomes a 0..1 fraction for the ring: lastRefresh 45
                        // gives 0.45, and 100 draws a full circle.
                        CircularProgressIndicator(
                            progress = { lastRefresh / 100f },
                            modifier = Modifier.size(14.dp),
                            strokeWidth = 2.dp
                        )
                        Spacer(Modifier.width(6.dp))
                        // The label comes from resources, so it follows the device locale.
                        Text(
                            stringResource(R.string.feeds_refreshing_label),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                else Text(
                    text = "(${supporting})",
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 2
                )
            },
            leadingContent = { Icon(Icons.Default.Folder, contentDescription = null) },
            trailingContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Show per-platform sync status if any syncs have been
                    // attempted. Each known platform appears as a tiny pill:
                    //   ✓ N  — ran OK, N episodes added
                    //   ✕    — last attempt failed; tap to read the message
                    // Platforms waiting in the queue show with an hourglass so the
                    // user can see they're pending rather than frozen.
                    val hasAnything = syncStates.isNotEmpty()
                    // With an empty map the pill row is skipped entirely and only the buttons
                    // show.
                    if (hasAnything) {
                        Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            syncStates.forEach { (tag, state) ->
                                val color = when {
                                    // inFlight is checked before isError, so a state flagged both
                                    // ways is drawn as pending in the outline colour.
                                    state.inFlight -> MaterialTheme.colorScheme.outline
                                    state.isError -> MaterialTheme.colorScheme.error
                                    else -> MaterialTheme.colorScheme.primary
                                }
                                // The pill text and its colour come from the same when-ordering,
                                // so a pending pill always pairs the hourglass with the outline
                                // colour.
                                Text(
                                    buildString {
                                        // Only the first character of the tag is capitalised: tag
                                        // "rss" with 3 added renders as "Rss ✓ 3", and a failed
                                        // one as "Rss ✕".
                                        append(tag.replaceFirstChar { it.uppercase() })
                                        append(' ')
                                        when {
                                            state.inFlight -> append("⏳")
                                            state.isError -> append("✕")
                                            else -> append("✓ ${state.addedCount}")
                                        }
                                    },
                                    style = MaterialTheme.typography.labelSmall,
                                    color = color,
                                    modifier = Modifier.padding(end = 8.dp).clickable(enabled = state.isError && state.message.isNotBlank()) {
                                        // This runs only for errors with a non-blank message,
                                        // because clickable is disabled otherwise; it hands the
                                        // message to whoever observes syncError.
                                        syncError.value = state.message
                                    }
                                )
                            }
                        }
                    }
                    IconButton(onClick = {  }) { Icon(androidx.compose.material.icons.Icons.Default.Refresh, contentDescription = null) }
                    // The Box anchors the dropdown to the overflow button, so the menu opens at
                    // that button's position.
                    Box {
                        IconButton(onClick = {}) { Icon(Icons.Default.MoreVert, null) }
                        DropdownMenu(
                            expanded = false,
                            onDismissRequest = {}
                        ) {
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.toggle_pin_label)) },
                                leadingIcon = { Icon(Icons.Default.DragHandle, null) },
                                onClick = {})

                            // The delete entry uses the error colour to mark it as destructive.
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.delete_destination_label)) },
                                leadingIcon = { Icon(Icons.Default.Delete, null) },
                                colors = MenuDefaults.itemColors(textColor = MaterialTheme.colorScheme.error),
                                onClick = {})
                        }
                    } }
            },
        )
    }
}
