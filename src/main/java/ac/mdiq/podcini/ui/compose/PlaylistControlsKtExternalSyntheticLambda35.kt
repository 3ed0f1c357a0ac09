/*
 * Renders a playlist create-or-edit sheet from state that the caller owns and passes in whole.
 * Every control reads a MutableState and writes straight back to it, so a change recomposes the
 * sheet with the new value. The dialogs for sources, rules and tags are not drawn here; their rows
 * only set the matching open flag. A null queue selects the create labels. isSmart switches the
 * middle section between rule fields and a keep-or-remove-completed switch. isSaving locks close,
 * name editing and save until the caller clears it, and saveError shows a message above the save
 * button that calls onSave.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Holds only references to the caller's states and lists, so each invocation reads their current
 * values rather than copies taken at construction.
 */
class PlaylistControlsKtExternalSyntheticLambda35(
    val queue: PlayQueue?,
    val onClose: () -> Unit,
    val isSaving: MutableState<Boolean>,
    val nameState: MutableState<String>,
    val existingQueues: List<PlayQueue>,
    val isSmart: MutableState<Boolean>,
    val selectedSources: MutableSet<String>,
    val sourcesDialogOpen: MutableState<Boolean>,
    val rulesDialogOpen: MutableState<Boolean>,
    val selectedTags: MutableSet<String>,
    val tagsDialogOpen: MutableState<Boolean>,
    val quickFilterOne: MutableState<Boolean>,
    val quickFilterTwo: MutableState<Boolean>,
    val quickFilterThree: MutableState<Boolean>,
    val mediaKind: MutableState<String?>,
    val matchPart1: MutableState<String>,
    val matchPart2: MutableState<String>,
    val matchPart3: MutableState<String>,
    val matchExtra: MutableState<Int>,
    val rulesText: MutableState<String>,
    val feeds: State<List<Feed>>,
    val removeCompleted: MutableState<Boolean>,
    val onSave: () -> Unit,
    val saveError: MutableState<Boolean>,
) {
    /**
     * Lays out a fixed header, a weighted scrolling body, a divider and a fixed footer, in that
     * order inside one Column.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the title take all the width the close button leaves, which
                // pushes the button to the row's end.
                Text(
                    text = stringResource(if (queue == null) R.string.playlist_new else R.string.playlist_edit),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Closing is blocked while a save is running, so the sheet cannot be dismissed
                // mid-save.
                IconButton(
                    onClick = onClose, enabled = !isSaving.value,
                    content = { Icon(Icons.Filled.Close, contentDescription = null) },
                )
            }
            // Weight 1f gives this column only the height left after the header, divider and
            // footer are measured, so the body scrolls while the save button stays in view.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isSaving.value,
                    label = { Text(stringResource(R.string.playlist_name)) },
                    singleLine = true,
                )
                // The manual-or-smart choice appears only when creating and no other queues exist;
                // otherwise isSmart keeps whatever value the caller set and cannot change here.
                if (queue == null && existingQueues.isEmpty()) {
                    // The keys "manual" and "smart" are what the selector reports back, while the
                    // paired strings are only the visible labels.
                    val smartOptions = listOf(
                        "manual" to stringResource(R.string.ux_playlist_manual),
                        "smart" to stringResource(R.string.playlist_smart),
                    )
                    // Any reported key other than "smart" sets manual mode.
                    FilterSingleChoice(
                        smartOptions,
                        if (isSmart.value) "smart" else "manual",
                    ) { isSmart.value = it == "smart" }
                }
                // The hint follows isSmart, so it switches at once when the choice above changes.
                Text(
                    text = stringResource(if (isSmart.value) R.string.ux_playlist_smart_hint else R.string.ux_playlist_manual_hint),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )

                if (isSmart.value) {
                    FilterSection(stringResource(R.string.browse_quick_filters)) {
                        // The three quick-filter states are handed through; the inner composable
                        // writes them directly.
                        PlaylistControlsKtExternalSyntheticLambda40(quickFilterOne, quickFilterTwo, quickFilterThree)()
                    }

                    // Narrow screens or large fonts put the media type label above the picker.
                    val stacked = LocalConfiguration.current.screenWidthDp < 360 || LocalConfiguration.current.fontScale > 1.2f
                    // Both limits are strict: a 320dp screen or a 1.3 font scale stacks, while
                    // exactly 360dp at scale 1.2 stays on one row.
                    if (stacked) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(R.string.browse_media_type),
                                style = MaterialTheme.typography.titleMedium,
                            )
                            // The picker may report a null kind, which is stored as is.
                            KindPicker(mediaKind.value) { mediaKind.value = it }
                        }
                    } else {
                        // The label's weight pushes the picker to the right edge of the row.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.browse_media_type),
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.titleMedium,
                            )
                            KindPicker(mediaKind.value) { mediaKind.value = it }
                        }
                    }

                    // The summary joins only non-blank parts with " · ", so "a", "", "b" shows "a
                    // · b"; if all three are blank it shows the "any" string. matchExtra is not
                    // part of the summary.
                    FilterExpansion(stringResource(R.string.ux_playlist_match),
                        listOf(matchPart1.value, matchPart2.value, matchPart3.value)
                            .filter { !it.isBlank() }
                            .joinToString(" · ")
                            .ifBlank { stringResource(R.string.filter_any) },
                    ) {
                        // The editor receives all four match states, including matchExtra, and
                        // writes them itself.
                        PlaylistControlsKtExternalSyntheticLambda43(matchPart1, matchPart2, matchPart3, matchExtra)()
                    }
                    // An empty source set means all sources; three selected shows the count string
                    // formatted with 3.
                    PlaylistEditorRow(
                        stringResource(R.string.ux_playlist_sources),
                        if (selectedSources.isEmpty())
                            stringResource(R.string.ux_playlist_all_sources)
                        else stringResource(R.string.playlist_sources, selectedSources.size),
                    ) { sourcesDialogOpen.value = true }

                    // The summary only tells blank rules from saved ones and does not describe
                    // their content.
                    PlaylistEditorRow(
                        stringResource(R.string.browse_edit_rules),
                        if (rulesText.value.isBlank()) stringResource(R.string.ux_playlist_more_rules) else stringResource(R.string.browse_saved_rules),
                    ) { rulesDialogOpen.value = true }
                    // rulesText is decoded again on every recomposition; if decoding returns null,
                    // no scope lines and no applied-filter chips are shown.
                    decodeLibraryFilter(rulesText.value)?.let { currentFilter ->
                        val tag = currentFilter.scopeTag
                        val creator = currentFilter.scopeCreator
                        val album = currentFilter.scopeAlbum
                        val feedId = currentFilter.scopeFeed
                        // Each scope line appears only when set, and a tag path "a/b" is shown as
                        // "a › b".
                        if (tag.isNotBlank()) Text(text = tag.replace("/", " › "), style = MaterialTheme.typography.bodyMedium)
                        if (creator.isNotBlank()) Text(text = libraryCreatorName(creator), style = MaterialTheme.typography.bodyMedium)
                        if (album.isNotBlank()) Text(text = stringResource(R.string.browse_album_rule), style = MaterialTheme.typography.bodyMedium)
                        // A feed id of 0 means no feed scope; an id missing from the loaded feeds
                        // shows an empty line.
                        if (feedId != 0L) Text(text = feeds.value.firstOrNull { p1 -> p1.id == feedId }?.title.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                        if (currentFilter.text.isNotBlank()) Text(text = currentFilter.text, style = MaterialTheme.typography.bodyMedium)
                        // Edits made in the applied-filter chips are re-encoded into rulesText,
                        // which the decode above turns back into a filter on the next pass.
                        LibraryAppliedFilters(currentFilter) { p1 -> rulesText.value = p1.encode() }
                    }
                } else {
                    // In manual mode, the collapsed summary shows whether completed episodes are
                    // removed or kept.
                    FilterExpansion(
                        stringResource(R.string.playlist_after_completion),
                        stringResource(if (removeCompleted.value) R.string.playlist_remove_completed else R.string.playlist_keep_hint),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.playlist_remove_completed),
                                modifier = Modifier.weight(1f),
                            )
                            // The switch writes removeCompleted directly; nothing else in the
                            // sheet reacts to it.
                            Switch(checked = removeCompleted.value, onCheckedChange = { removeCompleted.value = it })
                        }
                    }
                }
                // Tags are offered in both modes; their labels are joined with the default ", "
                // separator, and an empty set shows the hint instead.
                PlaylistEditorRow(
                    stringResource(R.string.tags_label),
                    selectedTags.map { p1 -> tagLabel(p1) }.joinToString()
                        .ifBlank { stringResource(R.string.ux_playlist_tags_hint) },
                ) { tagsDialogOpen.value = true }
                // Adds a gap at the bottom of the scrolling content before the divider.
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Separates the scrolling body from the footer, which never scrolls.
            HorizontalDivider()
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The error stays visible until the caller clears saveError; this sheet never
                // resets it.
                if (saveError.value) {
                    Text(
                        text = stringResource(R.string.ux_playlist_save_error),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Saving needs a non-blank name and no save in progress; a name of only spaces
                // keeps the button disabled.
                Button(
                    onClick = onSave, modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    enabled = nameState.value.isNotBlank() && !isSaving.value,
                ) {
                    // Like the title, the label depends only on whether queue is null.
                    Text(
                        text = stringResource(if (queue == null) R.string.playlist_create else R.string.playlist_save),
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
