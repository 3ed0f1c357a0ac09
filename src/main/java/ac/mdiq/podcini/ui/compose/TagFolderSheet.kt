/*
 * Shows a bottom sheet for jumping to a tag folder inside a library destination, backed by the
 * library catalogue scoped to that destination's query. The loading coroutine turns each catalogue
 * tag into a JumpFolder holding a display name, a parent path, search text and a media count. The
 * search field then narrows that list to folders whose search text contains every typed term.
 * Loading restarts whenever the filter, browse kind or retry tick changes. Query terms and folder
 * search text both pass through choiceSearchText, so the two sides are normalized the same way
 * before they are compared.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.catalogueRetry
import ac.mdiq.podcini.storage.database.libraryCatalogueFlow
import ac.mdiq.podcini.storage.database.scopedLibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagParents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import studio.beldavan.podcini.R

/**
 * Splits on runs of whitespace, slashes or the › character, so "Rock/Jazz" and "Rock › Jazz" give
 * the same terms.
 */
val tagPathSeparators = Regex("[\\s/›]+")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagFolderSheet(
    destination: LibraryDestination,
    initialSearch: String,
    onDismiss: () -> Unit,
    onEdit: (String, String) -> Unit,
    onSelect: (String) -> Unit,
) {
    val libraryFilter = destination.query()
    val browseKind = destination.browseKind
    // Keyed on initialSearch, so a new initialSearch replaces the typed query, while the saved
    // value survives configuration changes.
    var query by rememberSaveable(initialSearch) { mutableStateOf(initialSearch) }
    // retryTick is a produceState key, so incrementing it restarts the loading coroutine from
    // scratch.
    var retryTick by remember { mutableIntStateOf(0) }
    var loadFailed by remember { mutableStateOf(false) }
    // A null value means still loading, which shows the progress bar further down.
    val tags by produceState<List<JumpFolder>?>(initialValue = null, libraryFilter, browseKind, retryTick) {
        // Both values are reset at the start of every run, so a retry shows progress instead of
        // the stale list or the old error.
        value = null
        loadFailed = false
        try {
            scopedLibraryCatalogue(
                libraryCatalogueFlow().onEach {
                    // A failed catalogue emission flags the error and drops the list, and the
                    // error branch below wins over every other state.
                    if (it.failed) {
                        loadFailed = true
                        value = null
                    }
                },
                libraryFilter,
            ).flowOn(Dispatchers.Default)
                .collect { catalogue ->
                    value = withContext(Dispatchers.Default) {
                        // In a browse scope only tags that are parents of counted tags are offered
                        val browseTags = browseKind?.let { catalogue.tagCounts.keys.flatMap { tagParents(it) }.toHashSet() }
                        // The mapping runs on Dispatchers.Default. A tag is kept only if it
                        // produces at least one segment and, in a browse scope, its key is among
                        // the parents of counted tags.
                        catalogue.catalogue.tags.mapNotNull { tag ->
                            val key = libraryKey(tag)
                            // Membership is tested on the libraryKey form of the tag, the same
                            // form used to look up tagCounts.
                            if (browseTags != null && key !in browseTags) return@mapNotNull null
                            var segments = decodeTagSegments(tag).orEmpty()
                            // The leading "Tags" root is dropped, so segments [Tags, Music, Jazz]
                            // give the name "Jazz" and the parent "Music".
                            if (segments.firstOrNull() == "Tags") segments = segments.drop(1)
                            // Skips a bare "Tags" root and any tag whose decoding yields no
                            // segments, since orEmpty turns a null result into an empty list.
                            if (segments.isEmpty()) return@mapNotNull null
                            // A tag with no entry in tagCounts is still listed, with a count of 0.
                            JumpFolder(
                                path = tag,
                                name = segments.last(),
                                parent = segments.dropLast(1).joinToString(" › "),
                                searchText = tagPathSearchText(tag),
                                count = catalogue.tagCounts[key] ?: 0,
                            )
                        }
                    }
                    // A successful emission clears a failure flagged by an earlier emission.
                    loadFailed = false
                }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a restart on a key change, or leaving the composition,
            // is not shown as a load failure.
            throw e
        } catch (_: Exception) {
            // Any other exception shows the error state, which outranks whatever list value is
            // still held.
            loadFailed = true
        }
    }
    // Every term must appear as a substring of the folder's search text. A blank query yields no
    // terms, and all() over no terms is true, so every tag is shown.
    val filtered = remember(tags, query) {
        val terms = tagPathSearchTerms(query)
        tags.orEmpty().filter { folder -> terms.all { it in folder.searchText } }
    }
    val listState = rememberLazyListState()
    // Scrolls back to the first item whenever the query changes, so new results are not hidden
    // below the old scroll position.
    LaunchedEffect(query) { listState.scrollToItem(0) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .windowInsetsPadding(WindowInsets.ime)
                .padding(bottom = 12.dp),
        ) {
            Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.tag_folder_jump), style = MaterialTheme.typography.headlineSmall)
                    // The subtitle shows music or podcasts for those browse kinds; any other
                    // value, including null, shows the generic library label.
                    Text(
                        stringResource(when (browseKind) { "music" -> R.string.library_music; "podcast" -> R.string.library_podcasts; else -> R.string.library }),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }
                IconButton(onClick = onDismiss) { Icon(Icons.Rounded.Close, stringResource(R.string.close)) }
            }
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                singleLine = true,
                label = { Text(stringResource(R.string.search_label)) },
                leadingIcon = { Icon(Icons.Rounded.Search, null) },
                trailingIcon = if (query.isEmpty()) null else {
                    { IconButton(onClick = { query = "" }) { Icon(Icons.Rounded.Clear, stringResource(R.string.clear_text)) } }
                },
            )
            // Branch order matters: a failure outranks loading, and loading outranks both empty
            // states.
            when {
                loadFailed -> Column(Modifier.padding(horizontal = 20.dp)) {
                    Text(stringResource(R.string.browse_load_failed))
                    // Emitting on catalogueRetry signals the catalogue source, and bumping
                    // retryTick restarts produceState so the sheet reloads as well.
                    OutlinedButton(onClick = { catalogueRetry.tryEmit(Unit); retryTick++ }) { Text(stringResource(R.string.retry)) }
                }
                tags == null -> LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 20.dp))
                // A non-blank query with no matches offers to clear the query rather than showing
                // the generic empty text.
                filtered.isEmpty() && query.isNotBlank() -> TagSearchEmpty(query) { query = "" }
                // With no query, the message depends on whether any filter other than the text is
                // active, or the filter text itself is non-blank.
                filtered.isEmpty() -> Text(
                    stringResource(if (destination.filter.copy(text = "").isActive || destination.filter.text.isNotBlank()) R.string.tag_filters_empty else R.string.browse_no_tags),
                    Modifier.padding(20.dp),
                )
                else -> LazyColumn(Modifier.fillMaxWidth().weight(1f), state = listState) {
                    // Items are keyed by path, so per-row state follows a folder as the filter
                    // reorders or removes rows.
                    items(filtered, key = { it.path }) { folder ->
                        val folderDest = destination.copy(path = folder.path)
                        // Each row acts on a copy of the destination pointed at the folder's path;
                        // selecting reports the path, and editing reports the path together with
                        // the value from the actions wrapper.
                        LibraryDestinationActions(
                            folderDest,
                            folder.name,
                            { onSelect(folder.path) },
                            onEdit = { onEdit(folder.path, it) },
                        ) { itemModifier ->
                            ListItem(
                                headlineContent = { Text(folder.name, style = MaterialTheme.typography.titleMedium) },
                                modifier = itemModifier,
                                supportingContent = if (folder.parent.isEmpty()) null else {
                                    { Text(folder.parent) }
                                },
                                leadingContent = { Icon(Icons.Rounded.Folder, null) },
                                trailingContent = {
                                    Text(
                                        pluralStringResource(R.plurals.browse_media_count, folder.count, folder.count),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Empty state for a search with no matches; it echoes the query in the title and clears it through
 * onClear.
 */
@Composable
fun TagSearchEmpty(query: String, onClear: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.tag_folder_no_matches, query), style = MaterialTheme.typography.titleLarge)
        OutlinedButton(onClick = onClear) { Text(stringResource(R.string.clear_text)) }
    }
}

/**
 * Normalizes the query, splits it on separator runs and drops empty pieces, such as the one before
 * a leading slash, so "/rock  jazz" gives two terms.
 */
fun tagPathSearchTerms(query: String): ArrayList<String> =
    choiceSearchText(query).split(tagPathSeparators).filterTo(ArrayList()) { it.isNotEmpty() }

/**
 * Builds the text that query terms are matched against: the path is passed through libraryTagPath
 * and decoded, the "Tags" root is dropped, the segments are joined with spaces, and the result is
 * normalized like the query.
 */
fun tagPathSearchText(path: String): String {
    var segments = decodeTagSegments(libraryTagPath(path)).orEmpty()
    if (segments.firstOrNull() == "Tags") segments = segments.drop(1)
    return choiceSearchText(segments.joinToString(" "))
}
