/*
 * Renders the form for creating or editing a playlist. It has a fixed header with a back button, a
 * scrolling body of fields and a fixed footer with the save button. Every editable value lives in
 * MutableState holders supplied by the caller: the form writes input into them and reads them back
 * on each recomposition, so the caller owns the state and the persistence. Smart playlists get
 * rule editors whose combined rules are kept as an encoded string in filterRules, while manual
 * playlists get only the after-completion choice. Sub-editors open when the caller sees a boolean
 * flag flipped, and saving is handed to onSave.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.database.libraryCatalogueFlow
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.encodeLibraryFilter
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
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

/**
 * Holds everything the form reads or writes. It is used like a function through invoke, so a
 * caller constructs it with its current states and calls it from inside composition.
 */
private class PlaylistControlsContent(
    private val queue: PlayQueue?,
    private val onClose: () -> Unit,
    private val isSaving: MutableState<Boolean>,
    private val name: MutableState<String>,
    private val playlists: List<PlayQueue>,
    private val isSmart: MutableState<Boolean>,
    private val filter: LibraryFilter,
    private val filterRules: MutableState<String>,
    private val sourceIds: Set<Long>,
    private val sourcesState: MutableState<Boolean>,
    private val savedRules: MutableState<Boolean>,
    private val tags: Set<String>,
    private val tagsState: MutableState<Boolean>,
    private val tagFilterText: MutableState<String>,
    private val tagRule: MutableState<String>,
    private val quickFilterA: MutableState<String>,
    private val quickFilterB: MutableState<String>,
    private val quickFilterC: MutableState<String>,
    private val mediaKind: MutableState<String>,
    private val matchFieldA: MutableState<String>,
    private val matchFieldB: MutableState<String>,
    private val feeds: State<List<Feed>>,
    private val removeCompleted: MutableState<Boolean>,
    private val keepCompleted: Boolean,
    private val onSave: () -> Unit,
    private val saveError: State<Boolean>
) {

    /**
     * Stacks three regions. Only the middle one has weight(1f), so the header and footer keep
     * their natural height and the body scrolls between them.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // A null queue means a new playlist, so the title reads "new" rather than "edit".
                Text(stringResource(if (queue == null) R.string.playlist_new else R.string.playlist_edit),
                    modifier = Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                // Back is disabled while saving, so the form cannot be dismissed in the middle of
                // a save.
                IconButton(onClick = onClose, enabled = !isSaving.value) {
                    Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                }
            }
            val scrollState = rememberScrollState()
            Column(modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
                // Each keystroke is written straight into name, which also gates the save button
                // below.
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, modifier = Modifier.fillMaxWidth(), enabled = !isSaving.value,
                    label = { Text(stringResource(R.string.playlist_name)) }, singleLine = true)
                // The manual/smart choice appears only when creating a playlist while no playlists
                // exist. Otherwise isSmart keeps the caller's value. Picking "smart" sets it true,
                // and any other key sets it false.
                if (queue == null && playlists.isEmpty()) {
                    FilterSingleChoice(
                        options = listOf("manual" to stringResource(R.string.ux_playlist_manual), "smart" to stringResource(R.string.playlist_smart)),
                        selected = if (isSmart.value) "smart" else "manual",
                        onSelectedChange = { isSmart.value = it == "smart" }
                    )
                }
                // True only for an existing queue whose folderRootId is neither null nor blank, so
                // a new playlist is never treated as in a folder.
                val inFolder = !queue?.folderRootId.isNullOrBlank()
                // The folder hint wins over the smart hint, because folder playlists skip the rule
                // editors below.
                Text(stringResource(when {
                    inFolder -> R.string.folder_playlist_hint
                    isSmart.value -> R.string.ux_playlist_smart_hint
                    else -> R.string.ux_playlist_manual_hint
                }), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                // A smart playlist inside a folder falls into neither branch, so it shows no rule
                // editors and no completion setting.
                if (isSmart.value && !inFolder) {
                    // remember keeps one flow across recompositions so collection is not
                    // restarted. An empty LibraryCatalogue stands in until the first emission.
                    val catalogueFlow = remember { libraryCatalogueFlow() }
                    val library = catalogueFlow.collectAsStateWithLifecycle(initialValue = LibraryCatalogue())
                    // Any tag rule change re-encodes the whole filter into filterRules, which
                    // drives the summaries and chips further down.
                    LibraryTagRules(filter = filter, allTags = library.value.tags.toList(), onFilterChange = { t -> filterRules.value = encodeLibraryFilter(t) })
                    // The tag filter section is shown only while some tag filter text is entered.
                    if (tagFilterText.value.isNotBlank()) {
                        FilterExpansion(stringResource(R.string.library_tag_filter), tagLabel(tagFilterText.value)) {
                            TagRule(tagFilterText, tagRule, library)
                        }
                    }
                    FilterSection(stringResource(R.string.browse_quick_filters)) {
                        LibraryQuickFilters(analyzedOnly = quickFilterA, notDownloadedOnly = quickFilterB, queuedOnly = quickFilterC)
                    }
                    // Stack the media type picker under its label on narrow screens or large fonts
                    if (LocalConfiguration.current.screenWidthDp < 360 || LocalConfiguration.current.fontScale > 1.2f) Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both layouts use the same picker, writing the chosen kind into
                        // mediaKind. Only the label placement differs.
                        Text(stringResource(R.string.browse_media_type), style = MaterialTheme.typography.titleMedium)
                        KindPicker(mediaKind.value, onKindChange = { kind -> mediaKind.value = kind })
                    }
                    else Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.browse_media_type), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        KindPicker(mediaKind.value, onKindChange = { kind -> mediaKind.value = kind })
                    }
                    // The summary joins the non-blank match fields with " · ". For example, "a"
                    // and "" give "a", and two blanks fall back to the "any" string.
                    FilterExpansion(stringResource(R.string.ux_playlist_match), listOf(matchFieldA.value, matchFieldB.value).filter { it.isNotBlank() }.joinToString(" · ").ifBlank { stringResource(R.string.filter_any) }) {
                        MatchFieldsEditor(matchFieldA, matchFieldB)
                    }
                    // An empty sourceIds means every source. With three ids the summary is
                    // formatted with the count 3. A tap only sets sourcesState so the caller can
                    // open the picker.
                    PlaylistEditorRow(title = stringResource(R.string.ux_playlist_sources), summary = if (sourceIds.isEmpty()) stringResource(R.string.ux_playlist_all_sources) else stringResource(R.string.playlist_sources, sourceIds.size), onClick = { sourcesState.value = true })
                    // The summary reflects whether any encoded rules exist. A tap sets savedRules
                    // for the caller to act on.
                    PlaylistEditorRow(title = stringResource(R.string.browse_edit_rules), summary = if (filterRules.value.isBlank()) stringResource(R.string.ux_playlist_more_rules) else stringResource(R.string.browse_saved_rules), onClick = { savedRules.value = true })
                    // Decoding yields null when there is nothing usable, and in that case the
                    // whole applied-rules block is skipped.
                    val appliedRules = decodeLibraryFilter(filterRules.value)
                    if (appliedRules != null) {
                        val tagName = appliedRules.scopeTag
                        val creator = appliedRules.scopeCreator
                        // A nested tag path such as "a/b" is displayed as "a › b".
                        if (tagName.isNotBlank()) Text(text = tagName.replace("/", " › "), style = MaterialTheme.typography.bodyMedium)
                        if (creator.isNotBlank()) Text(text = libraryCreatorName(creator), style = MaterialTheme.typography.bodyMedium)
                        if (appliedRules.scopeAlbum.isNotBlank()) Text(text = stringResource(R.string.browse_album_rule), style = MaterialTheme.typography.bodyMedium)
                        val feedId = appliedRules.scopeFeed
                        // A feed id of 0 means there is no feed scope. A feed id not found in
                        // feeds shows an empty line.
                        if (feedId != 0L) Text(text = feeds.value.firstOrNull { it.id == feedId }?.title.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                        if (appliedRules.text.isNotBlank()) Text(text = appliedRules.text, style = MaterialTheme.typography.bodyMedium)
                        // Tag rules are edited above, so they are left out of the applied filter chips
                        val remainingRules = appliedRules.copy(tags = emptyList(), excludedTags = emptyList())
                        // Before re-encoding, the original tags and excludedTags are put back.
                        // This way, removing a chip here never erases tag rules that were hidden
                        // from the chips.
                        LibraryAppliedFilters(remainingRules) { clean -> filterRules.value = encodeLibraryFilter(clean.copy(tags = appliedRules.tags, excludedTags = appliedRules.excludedTags)) }
                    }
                } else if (!isSmart.value) {
                    // The after-completion setting is offered only for manual playlists. Its
                    // summary switches between the remove and keep strings.
                    FilterExpansion(stringResource(R.string.playlist_after_completion), stringResource(if (removeCompleted.value) R.string.playlist_remove_completed else R.string.playlist_keep_hint)) {
                        FilterToggleRow(R.string.playlist_remove_completed, removeCompleted.value) { removeCompleted.value = it }
                    }
                }
                // Labels are joined with commas. When there are none, the blank result falls back
                // to the hint text. A tap sets tagsState.
                PlaylistEditorRow(title = stringResource(R.string.playlist_labels), summary = tagLabels(tags).joinToString().ifBlank { stringResource(R.string.ux_playlist_tags_hint) }, onClick = { tagsState.value = true })
                Spacer(Modifier.height(8.dp))
            }
            HorizontalDivider()
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                // The error sits directly above the save button and stays visible for as long as
                // the caller keeps saveError true.
                if (saveError.value) Text(stringResource(R.string.ux_playlist_save_error), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                // Save needs a non-blank name and is disabled while a save is running, which stops
                // a second tap from starting another save.
                Button(onClick = onSave, modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp), enabled = name.value.isNotBlank() && !isSaving.value) { Text(stringResource(R.string.playlist_save)) }
            }
        }
    }
}
