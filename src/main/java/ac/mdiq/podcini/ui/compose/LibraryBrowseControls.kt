/*
 * Compose building blocks for browsing a media library: an episode's metadata and tag rows, a
 * draft-based LibraryFilter editor, applied filters shown as removable chips, a searchable tag
 * checklist, destination titles, and long-press open, pin and tag actions. Filter edits travel as
 * encoded strings: LibraryFilterEditor keeps its draft encoded, decodes it on every recomposition,
 * and passes the decoded filter out only when the user applies it. LibraryAppliedFilters and
 * LibraryTagRules instead report each change at once through an update callback. Destination
 * actions read pin state from app preferences and run pin toggles or removal in a coroutine scope
 * tied to the composition.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.libraryCatalogueFlow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.drawerPins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.launch

import studio.beldavan.podcini.R

internal val librarySections = listOf("podcasts", "music", "tags", "playlists", "items", "folders")

/**
 * Shows credits, grouping and catalogue number only when each is present, then the episode's own
 * tags and an edit button, both wired to edit. Feed tags the episode lacks start collapsed as a
 * compact list whose third callback opens them into a coloured label row. The open flag is saved
 * under episode.id, so it survives recreation and starts closed again for a different episode.
 */
@Composable
internal fun LibraryMetadataLinks(episode: Episode, edit: () -> Unit) {
    FlowRow(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (episode.writerCredits.isNotEmpty()) Text(stringResource(R.string.browse_with_creators, episode.writerCredits.joinToString(", ") { it.name }), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (episode.grouping.isNotBlank()) Text(stringResource(R.string.group_with, episode.grouping), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (episode.catalogueNumber.isNotBlank()) Text(stringResource(R.string.catalogue_with, episode.catalogueNumber), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    CompactTagList(episode.tags, {}, edit, Modifier.padding(horizontal = 16.dp))
    TextButton(onClick = edit, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.library_edit_metadata)) }
    // Feed tags that the episode does not carry itself
    val inherited = (episode.feed?.tags ?: emptySet()).filter { it !in episode.tags }
    // For example, feed tags {a, b} and episode tags {b} leave inherited as [a]; with no feed, the
    // list is empty and the section is skipped.
    if (inherited.isNotEmpty()) {
        var open by rememberSaveable(episode.id) { mutableStateOf(false) }
        Text(stringResource(R.string.browse_inherited_tags), modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        if (open) {
            val colors = rememberTagColors()
            FlowRow(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A tag with no entry in the colour map falls back to onSurfaceVariant.
                inherited.forEach { tag -> Text(tagLabel(tag), color = colors[tag] ?: MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }
            }
            TextButton(onClick = { open = false }) { Text(stringResource(R.string.show_less)) }
        } else {
            CompactTagList(inherited, {}, { open = true }, Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * Uses the given catalogue, or else subscribes to libraryCatalogueFlow, starting from an empty
 * LibraryCatalogue until data arrives. The draft and minutes state are keyed on filter.encode(),
 * so a different incoming filter resets both. If the draft cannot be decoded, current falls back
 * to the incoming filter. apply hands current out, while clear first restores the incoming
 * filter's values and then calls the caller's clear.
 */
@Composable
internal fun LibraryFilterEditor(
    filter: LibraryFilter,
    catalogue: LibraryCatalogue? = null, showTags: Boolean = true, fixedKind: Boolean = false, clear: () -> Unit, apply: (LibraryFilter) -> Unit) {
    val data = catalogue ?: remember { libraryCatalogueFlow() }.collectAsStateWithLifecycle(LibraryCatalogue()).value
    var draft by rememberSaveable(filter.encode()) { mutableStateOf(filter.encode()) }
    val current = decodeLibraryFilter(draft) ?: filter
    // The raw field text is kept apart from the draft so that invalid input stays visible while
    // the draft keeps its last valid limit.
    var minutes by rememberSaveable(filter.encode()) { mutableStateOf(if (filter.maxMinutes > 0) filter.maxMinutes.toString() else "") }
    // Blank means no duration limit
    val minutesValid = minutes.isBlank() || minutes.toIntOrNull()?.let { it in 1..35791 } == true
    // Reset target: it drops every user choice and keeps only the scope fields, plus the kind when
    // fixedKind means it cannot be edited; otherwise the kind becomes "all".
    val scoped = LibraryFilter(
        kind = if (fixedKind) filter.kind else "all",
        scopeTag = filter.scopeTag, scopeCreator = filter.scopeCreator, scopeAlbum = filter.scopeAlbum, scopeFeed = filter.scopeFeed)
    // Counts active groups, not single values. For example, text "jazz", unfinished and favourite
    // both on, tags [a, b] and maxMinutes 30 give 4. A fixed kind never counts.
    val activeCount = listOf(current.text.isNotBlank(), !fixedKind && current.kind != "all",
        current.unfinished || current.downloaded || current.favourite, current.tags.isNotEmpty(), current.excludedTags.isNotEmpty(),
        current.creators.isNotEmpty(), current.maxMinutes > 0).count { it }
    val title = stringResource(R.string.archive_filter)
    // The key changes when the encoded draft changes and when the facets map, wrapped in
    // ReferenceKey, changes.
    val previewKey = draft to ReferenceKey(data.facets)
    // A preview exists only once the catalogue has loaded without failure. It counts the facet
    // values that current matches, and it is remembered on data and current so the lambda is
    // rebuilt when either changes.
    val preview: (suspend () -> Long)? =
        if (data.loaded && !data.failed) remember(data, current) { suspend { data.facets.values.count { current.matches(it) }.toLong() } }
        else null
    FilterEditor(
        title = title, activeCount = activeCount, previewKey = previewKey, preview = preview, previewEnabled = minutesValid,
        reset = { draft = scoped.encode(); minutes = "" },
        clear = { draft = filter.encode(); minutes = if (filter.maxMinutes > 0) filter.maxMinutes.toString() else ""; clear() },
        apply = { apply(current) }) {
        FilterSection(stringResource(R.string.library_status)) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each toggle flips one flag on current and re-encodes the result into draft; the
                // next recomposition decodes it back into current.
                LibraryToolAction(stringResource(R.string.library_unfinished), MaterialSymbols.QueuePlayNext, current.unfinished) { draft = current.copy(unfinished = !current.unfinished).encode() }
                LibraryToolAction(stringResource(R.string.archive_downloads), MaterialSymbols.Download, current.downloaded) { draft = current.copy(downloaded = !current.downloaded).encode() }
                LibraryToolAction(stringResource(R.string.library_favourites), MaterialSymbols.Favorite, current.favourite) { draft = current.copy(favourite = !current.favourite).encode() }
            }
        }
        if (showTags) LibraryTagRules(current, data.tags) { draft = it.encode() }
        FilterSection(stringResource(R.string.minutes_or_less)) {
            // The text always updates, but the draft changes only for blank input, which sets
            // maxMinutes to 0, or for a value in range. For example, "90" stores 90, while "0" or
            // "40000" keeps the previous limit and marks an error.
            OutlinedTextField(minutes, { text ->
                minutes = text
                val value = text.toIntOrNull()
                if (text.isBlank()) draft = current.copy(maxMinutes = 0).encode()
                else if (value != null && value in 1..35791) draft = current.copy(maxMinutes = value).encode()
            }, Modifier.fillMaxWidth(), isError = !minutesValid, singleLine = true)
        }
    }
}

/**
 * Any kind without a case, including "all", falls back to the generic items label.
 */
@Composable
internal fun libraryKindName(kind: String): String = stringResource(when (kind) {
    "podcast" -> R.string.library_podcasts
    "audio" -> R.string.browse_other_audio
    "music" -> R.string.library_music
    "video" -> R.string.library_videos
    "audiobook" -> R.string.browse_audiobooks
    else -> R.string.library_items
})

@Composable
internal fun libraryCreatorName(creator: String): String =
    if (creator != "__podcini_unknown_creator__" && creator.isNotBlank()) creator
    else stringResource(R.string.browse_unknown_creator)

/**
 * Each active part of the filter becomes a chip paired with a copy of the filter in which only
 * that part is cleared; tapping a chip sends that copy to update. Chips are keyed by label plus
 * the replacement's encoding, which stays distinct because each chip clears a different part.
 * Nothing is drawn when no part is active.
 */
@Composable
internal fun LibraryAppliedFilters(filter: LibraryFilter, update: (LibraryFilter) -> Unit) {
    val creators = filter.creators
    val excluded = filter.excludedTags
    val tags = filter.tags
    val minutes = filter.maxMinutes
    val kind = filter.kind
    val chips = buildList {
        if (kind != "all") add(libraryKindName(kind) to filter.copy(kind = "all"))
        if (filter.unfinished) add(stringResource(R.string.library_unfinished) to filter.copy(unfinished = false))
        if (filter.downloaded) add(stringResource(R.string.archive_downloads) to filter.copy(downloaded = false))
        if (filter.favourite) add(stringResource(R.string.library_favourites) to filter.copy(favourite = false))
        if (minutes > 0) add(stringResource(R.string.browse_duration_chip, minutes) to filter.copy(maxMinutes = 0))
        // The wording follows allTags; removing the chip empties tags but leaves allTags as it
        // was.
        if (tags.isNotEmpty()) add(stringResource(if (filter.allTags) R.string.browse_all_tags_chip else R.string.browse_any_tags_chip, tagLabels(tags).joinToString(", ")) to filter.copy(tags = emptyList()))
        if (excluded.isNotEmpty()) add(stringResource(R.string.browse_excluded_chip, tagLabels(excluded).joinToString(", ")) to filter.copy(excludedTags = emptyList()))
        if (creators.isNotEmpty()) add(stringResource(R.string.browse_creators_chip, creators.map { libraryCreatorName(it) }.joinToString(", ")) to filter.copy(creators = emptyList()))
    }
    if (chips.isNotEmpty()) LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(chips, key = { it.first + "/" + it.second.encode() }) { (label, value) -> InputChip(true, { update(value) }, label = { Text(label, maxLines = 1) }, trailingIcon = { Icon(MaterialSymbols.Close, null, Modifier.size(FilterChipDefaults.IconSize)) }) }
    }
}

/**
 * The options are the union of catalogue tags with the filter's included and excluded tags, so
 * chosen tags stay listed even if the catalogue lacks them. toMutableSet removes duplicates and
 * keeps the first-seen order. Includes appear in a section and excludes in a collapsible expansion
 * with a summary; both lists share the same options.
 */
@Composable
internal fun LibraryTagRules(filter: LibraryFilter, tags: List<String>, update: (LibraryFilter) -> Unit) {
    val excluded = filter.excludedTags
    val options = (tags + filter.tags + excluded).toMutableSet().toList().map { it to tagLabel(it) }
    FilterSection(stringResource(R.string.library_tags)) {
        LibraryChoiceList(options, filter.tags) { update(filter.copy(tags = it)) }
    }
    FilterExpansion(stringResource(R.string.browse_exclude_tags), filterSelectionSummary(tagLabels(excluded))) {
        LibraryChoiceList(options, excluded) { update(filter.copy(excludedTags = it)) }
    }
}

/**
 * The title is chosen in this order: a tag section ("tag" or "tags") with a tag gives the leaf
 * label; a creator section with a creator gives the creator name; then a non-blank title; and last
 * the section's label.
 */
@Composable
fun libraryDestinationTitle(destination: LibraryDestination): String {
    val title = destination.title
    val creator = destination.creator
    val tag = destination.tag
    return if (destination.section in listOf("tag", "tags") && tag.isNotBlank()) tagLeafLabel(tag)
    else if (destination.section == "creator" && creator.isNotBlank()) libraryCreatorName(creator)
    else title.takeIf { it.isNotBlank() } ?: stringResource(librarySectionLabel(destination.section))
}

/**
 * Unknown sections map to the generic library string.
 */
fun librarySectionLabel(section: String): Int = when (section) {
    "playlists" -> R.string.library_playlists
    "albums" -> R.string.browse_albums
    "folderManage" -> R.string.folders_manage
    "manage" -> R.string.search_manage_library
    "folders" -> R.string.browse_device_folders
    "tags" -> R.string.browse_tag_folders
    "items" -> R.string.search_library_media
    "music" -> R.string.library_music
    "podcasts" -> R.string.library_podcasts
    "highlights" -> R.string.search_highlights
    "creators" -> R.string.browse_creators
    else -> R.string.library
}

// Only tags with a known kind and at least one segment below it can be edited as folders
internal fun tagFolderCommands(tag: String): List<TagCommand> {
    // The first decoded segment is compared, ignoring case, with each TagKind root. A path is
    // built only when at least one segment follows it. For example, root then "Rock" yields every
    // command, while a lone root, an unknown root or an undecodable tag yields only Colour.
    val parts = decodeTagSegments(tag)
    val path = parts?.let { segments ->
        TagKind.entries.firstOrNull { it.root.equals(segments.firstOrNull(), true) }?.let { kind ->
            segments.drop(1).takeIf { it.isNotEmpty() }?.let { TagPath(kind, it) }
        }
    }
    return if (path == null) listOf(TagCommand.Colour) else TagCommand.entries
}

/**
 * Opens already fully expanded, with a header, Open, a pin row using the given label, one row per
 * command, and a Remove row only when remove is non-null. Rows call their callbacks directly, so
 * closing the sheet is up to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FolderActionsSheet(title: String, supporting: String, commands: List<TagCommand>, pinLabel: Int, remove: (() -> Unit)?, pin: () -> Unit, open: () -> Unit,
                                dismiss: () -> Unit, manageTag: (TagCommand) -> Unit) {
    ModalBottomSheet(onDismissRequest = dismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        ListItem(headlineContent = { Text(title) }, supportingContent = { Text(supporting) })
        ListItem(headlineContent = { Text(stringResource(R.string.open_label)) }, modifier = Modifier.clickable(onClick = open))
        ListItem(headlineContent = { Text(stringResource(pinLabel)) }, modifier = Modifier.clickable(onClick = pin))
        commands.forEach { command -> ListItem(headlineContent = { Text(stringResource(command.label)) }, modifier = Modifier.clickable { manageTag(command) }) }
        remove?.let { action -> ListItem(headlineContent = { Text(stringResource(R.string.remove_label)) }, modifier = Modifier.clickable(onClick = action)) }
    }
}

/**
 * Offers the same command set as dropdown items and reports each one by its enum name.
 */
@Composable
internal fun TagFolderCommands(tag: String, manageTag: (String) -> Unit) {
    tagFolderCommands(tag).forEach { command -> DropdownMenuItem(text = { Text(stringResource(command.label)) }, onClick = { manageTag(command.name) }) }
}

/**
 * Wraps content in a click that opens and a long click that sets expand, which is saved per
 * destination. Pin state comes from drawerPins over the decoded browse preferences, and decoding
 * reruns only when the preference string changes. A destination with neither a tag nor a subtitle
 * gets a two-item dropdown; otherwise it gets the bottom sheet. Every action clears expand before
 * it runs.
 */
@Composable
internal fun LibraryDestinationActions(destination: LibraryDestination, title: String, onClick: () -> Unit, modifier: Modifier = Modifier, onEdit: ((String) -> Unit)? = null,
                                       subtitle: String? = null, content: @Composable (Modifier) -> Unit) {
    var expand by rememberSaveable(destination) { mutableStateOf(false) }
    val app = appPrefsFlow.collectAsStateWithLifecycle().value
    val preferences = remember(app.libraryBrowsePreferences) { decodeBrowsePreferences(app.libraryBrowsePreferences) }
    val isPinned = drawerPins(preferences).any { it.destination == destination }
    val scope = rememberCoroutineScope()
    Box(modifier = modifier) {
        val optionsLabel = if (onEdit != null) stringResource(R.string.settings_edit_tag_folder) else stringResource(R.string.context_destination_options, title)
        content(Modifier.combinedClickable(onLongClickLabel = optionsLabel, onLongClick = { expand = true }, onClick = onClick))
        if (expand) {
            val shortcut = if (isPinned) R.string.navigation_shortcut_remove else R.string.navigation_shortcut_set
            // The pin toggle suspends, so it runs in the composition's scope after the menu
            // closes.
            val togglePin: () -> Unit = { expand = false; scope.launch { toggleLibraryPin(destination, title) } }
            val open: () -> Unit = { expand = false; onClick() }
            // Only the "tag" section counts here, unlike the title lookup, which also accepts
            // "tags".
            val tag = destination.tag.takeIf { destination.section == "tag" && it.isNotBlank() }
            if (tag == null && subtitle == null) {
                DropdownMenu(expanded = true, onDismissRequest = { expand = false }) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.open_label)) }, onClick = open)
                    DropdownMenuItem(text = { Text(stringResource(shortcut)) }, onClick = togglePin)
                }
            } else {
                val sheetTitle = if (tag != null) tagLeafLabel(tag) else title
                val supporting = if (tag != null) tagLabel(tag) else subtitle ?: ""
                // Tag commands appear only when onEdit is supplied; each is passed on as its enum
                // name.
                val commands = if (tag != null && onEdit != null) tagFolderCommands(tag) else emptyList()
                // Remove is offered only for destinations that have a subtitle, and removal runs
                // in the coroutine scope.
                val remove: (() -> Unit)? = if (subtitle != null) { { expand = false; scope.launch { removeLibraryDestination(destination) } } } else null
                FolderActionsSheet(sheetTitle, supporting, commands, shortcut, remove, togglePin, open, { expand = false },
                    { command: TagCommand -> expand = false; onEdit?.invoke(command.name) })
            }
        }
    }
}

/**
 * The text is saved without keys, so initial is used only on first composition. While valid
 * rejects the text (by default, when it is blank), OK is disabled and the field shows an error.
 * confirm receives the text but does not dismiss the dialog itself.
 */
@Composable
internal fun LibraryNameDialog(title: String, initial: String, label: String? = null, valid: (String) -> Boolean = { it.isNotBlank() }, dismiss: () -> Unit, confirm: (String) -> Unit) {
    var text by rememberSaveable { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(onClick = { confirm(text) }, enabled = valid(text)) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = label?.let { { Text(it) } }, isError = !valid(text), singleLine = true) })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryToolAction(title: String, icon: ImageVector, selected: Boolean = false, onClick: () -> Unit) {
    TooltipBox(positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(), tooltip = { PlainTooltip { Text(title, maxLines = 1) } }, state = rememberTooltipState()) {
        IconButton(onClick = onClick) {
            Icon(icon, title, tint = if (selected) MaterialTheme.colorScheme.primary else LocalContentColor.current)
        }
    }
}

/**
 * Options are value-to-label pairs, and the search matches labels ignoring case. Tapping a row
 * removes its value from selected if present or appends it, then sends the new list to apply. The
 * checkbox has no handler of its own, so the whole row takes the click.
 */
@Composable
internal fun LibraryChoiceList(
    options: List<Pair<String, String>>,
    selected: List<String>,
    apply: (List<String>) -> Unit
) {
    var query by rememberSaveable { mutableStateOf("") }
    // Visible row limit; starts at 80 and goes back to 80 whenever the query changes.
    var count by rememberSaveable { mutableIntStateOf(80) }
    OutlinedTextField(query, { query = it; count = 80 }, Modifier.fillMaxWidth(),
        singleLine = true, leadingIcon = { Icon(MaterialSymbols.Search, null) }, label = { Text(stringResource(R.string.search_label)) })
    val matches = options.filter { it.second.contains(query, true) }
    matches.take(count).forEach { (value, label) ->
        Row(
            Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable {
                        apply(if (value in selected) selected - value else selected + value) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(value in selected, null)
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        }
    }
    // Each tap raises the limit by 204. For example, with 300 matches, 80 show, then 284, then all
    // 300, and the button disappears.
    if (matches.size > count) TextButton({ count += 204 }) { Text(stringResource(R.string.show_all)) }
    if (matches.isEmpty()) Text(stringResource(R.string.filter_no_options), Modifier.padding(vertical = 12.dp))
}
