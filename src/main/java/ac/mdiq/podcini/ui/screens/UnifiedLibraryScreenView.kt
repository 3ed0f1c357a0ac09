/*
 * The Library page (routes Library, Music and Podcasts): browses the library catalogue by
 * destination. The page keeps its own stack of LibraryDestinations, rooted at the section it was
 * opened with ("home" gives the index of sections); a row pushes the destination it stands for
 * (an index row through LibraryIndexVisitAction, which marks albums as music browsing; a creator or
 * album row through VisitCreatorAction / VisitAlbumAction, which carry the current destination's
 * filter over with its text cleared), back pops one (the main window leaves back to the page while its stack is deeper than the root).
 * A LibraryBrowseRequest newer than the last one taken up (openLibrary from elsewhere) is pushed,
 * or, for the home section, resets the stack. Going back to the home section without a newer
 * request ends a pinned shortcut's selection (libraryShortcutSelected).
 * Sections: podcasts (the remote feeds, opening FeedDetails), tags and a tag (subtags, TagBrowseRow, and its items),
 * creators and a creator, albums and an album, playlists (opening Queues); podcasts, creators, albums
 * and playlists are the LibraryResults loadLibraryResults gives for the destination's query. Items,
 * music and highlights (the items the destination's query matches, under their count or the empty
 * message; highlights are the favourites), and folders (the
 * connected device folders, browsed and managed by LibraryFoldersScreen; the bar adds a folder
 * through the folder picker and opens the management view). An item opens EpisodeInfo.
 * The podcasts section's bar switches it between list and grid, and its Filter button opens the
 * library filter editor in a sheet; the applied filter shows as removable chips. Both change the
 * shown destination in place.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.database.libraryCatalogueFlow
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.AddLocalFolder
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.model.tagIdentity
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.unit.dp
import ac.mdiq.podcini.ui.compose.LibraryAppliedFilters
import ac.mdiq.podcini.ui.compose.LibraryFilterEditor
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private const val BACK_NAME = "Library"

/** The sections the home index lists, in its order. */
private val homeSections = listOf("podcasts", "music", "tags", "playlists", "items", "folders", "creators", "albums", "highlights")

@OptIn(ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun UnifiedLibraryScreen(section: String = "home") {
    val root = remember(section) { LibraryDestination(section) }
    // The stack is saved as a list of JSON strings, so it survives configuration changes.
    var stackJson by rememberSaveable(section) { mutableStateOf(arrayListOf(libraryJson.encodeToString(LibraryDestination.serializer(), root))) }
    val stack = stackJson.map { libraryJson.decodeFromString(LibraryDestination.serializer(), it) }
    var handledRevision by rememberSaveable { mutableIntStateOf(0) }

    fun setStack(next: List<LibraryDestination>) {
        stackJson = ArrayList(next.map { libraryJson.encodeToString(LibraryDestination.serializer(), it) })
    }
    fun visit(destination: LibraryDestination) {
        if (destination.section == "home") setStack(listOf(root)) else setStack(stack + destination)
    }
    fun change(next: LibraryDestination) = setStack(stack.dropLast(1) + next)
    fun back() {
        val next = stack.dropLast(1)
        setStack(next)
        if (next.last().section == "home" && handledRevision == LibraryBrowseRequest.revision) libraryShortcutSelected = false
    }

    // A request newer than the last taken up opens its destination here.
    val revision = LibraryBrowseRequest.revision
    LaunchedEffect(revision) {
        val requested = LibraryBrowseRequest.destination
        if (revision != handledRevision && requested != null) {
            handledRevision = revision
            if (requested.section == "home") setStack(listOf(root)) else setStack(listOf(root, requested).distinct())
        }
    }

    val deep = stack.size > 1
    DisposableEffect(deep) {
        if (deep) handleBackSubScreens.add(BACK_NAME)
        onDispose { handleBackSubScreens.remove(BACK_NAME) }
    }
    BackHandler(enabled = deep) { back() }

    val catalogue by remember { libraryCatalogueFlow() }.collectAsState(LibraryCatalogue())
    val tagCounts = rememberUpdatedState(catalogue.tagCounts)
    val destination = stack.last()
    val folderSection = destination.section == "folders" || destination.section == "folderManage"
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // A picked tree is connected as a new library folder, which queues its scan.
    val addFolder = rememberLauncherForActivityResult(AddLocalFolder()) { uri ->
        if (uri != null) scope.launch {
            runCatching { withContext(Dispatchers.IO) { LibraryFolders.addFolder(uri, null) } }
                .onFailure { if (it !is CancellationException) Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show() }
        }
    }
    val folderDetails = remember { MutableStateFlow<List<Episode>>(emptyList()) }
    val resultsState = remember { mutableStateOf<LibraryResults?>(null) }
    LaunchedEffect(destination, catalogue) {
        resultsState.value = loadLibraryResults(destination.section, catalogue, destination.query(), destination)
    }
    val results = resultsState.value ?: LibraryResults()
    val podcastsPage = destination.section == "podcasts"
    val filterOpen = rememberSaveable(section) { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(destinationTitle(destination)) },
            navigationIcon = {
                if (deep) IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                if (folderSection && destination.documentId.isBlank())
                    IconButton(onClick = { addFolder.launch(null) }) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.folders_add)) }
                if (destination.section == "folders")
                    TextButton(onClick = { visit(LibraryDestination("folderManage")) }) { Text(stringResource(R.string.folders_manage)) }
                if (podcastsPage) TextButton(onClick = ToggleGridLambda(destination, ::change)) { layoutSwitchLabel(destination)() }
            },
        )
        if (podcastsPage) {
            FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterRowLambda(true, filterOpen, results, results.podcasts.size, destination.section, resultsState).content(this)
            }
            LibraryAppliedFilters(destination.filter, DestinationFilterAction(destination, ::change))
            if (filterOpen.value) ModalBottomSheet({ filterOpen.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
                LibraryFilterEditor(destination.filter, catalogue, clear = { filterOpen.value = false }) { filterOpen.value = false; DestinationFilterAction(destination, ::change)(it) }
            }
        }
        if (folderSection) LibraryFoldersScreen(destination, catalogue, ::visit, folderDetails)
        else if (podcastsPage && destination.grid) LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize()) {
            items(results.podcasts, key = { "feed:${it.id}" }) { feed -> LibraryBrowseRow(feed.title, { navTo(FeedDetails(feed.id)) }, description = feed.author) }
        }
        else LazyColumn(Modifier.fillMaxSize()) {
            libraryDestinationRows(destination, catalogue, results, tagCounts, ::visit)
        }
    }
}

@Composable
private fun destinationTitle(destination: LibraryDestination): String = when (destination.section) {
    "tag" -> decodeTagSegments(destination.tag)?.lastOrNull() ?: destination.tag
    "creator" -> destination.creator
    "album" -> destination.title.ifBlank { destination.album }
    else -> destination.title.ifBlank { stringResource(librarySectionLabel(destination.section)) }
}

/** The hint shown under a section of the index. */
private fun librarySectionHintRes(section: String): Int = when (section) {
    "podcasts" -> R.string.browse_podcasts_hint
    "creators" -> R.string.browse_creators_hint
    "albums" -> R.string.browse_albums_hint
    "music" -> R.string.browse_music_hint
    "folders" -> R.string.folders_hint
    "tags" -> R.string.browse_tags_hint
    "playlists" -> R.string.browse_playlists_hint
    else -> R.string.browse_items_hint
}

/** The items of the catalogue a destination's query matches, by title. */
internal fun libraryDestinationItems(destination: LibraryDestination, catalogue: LibraryCatalogue): List<LibraryMedia> {
    val query = destination.query().let { if (destination.section == "highlights") it.copy(favourite = true) else it }
    return catalogue.facets.values.filter { query.matches(it) }.sortedBy { it.title.lowercase() }
}

/** The tags one level below parent (below the roots when parent is blank), with their counts. */
internal fun libraryChildTags(parent: String, catalogue: LibraryCatalogue): List<String> {
    val depth = if (parent.isBlank()) 2 else (decodeTagSegments(parent)?.size ?: 0) + 1
    val prefix = tagIdentity(parent)
    return catalogue.tags.filter { tag ->
        val segments = decodeTagSegments(tag) ?: return@filter false
        segments.size == depth && (prefix.isEmpty() || tagIdentity(tag).startsWith("$prefix/"))
    }.distinctBy { tagIdentity(it) }.sortedBy { it.lowercase() }
}

private fun LazyListScope.libraryDestinationRows(
    destination: LibraryDestination,
    catalogue: LibraryCatalogue,
    results: LibraryResults,
    tagCounts: State<Map<String, Int>>,
    visit: (LibraryDestination) -> Unit,
) {
    fun mediaRows(list: List<LibraryMedia>) = items(list, key = { "media:${it.id}" }) { media ->
        LibraryBrowseRow(media.title, { navTo(EpisodeInfo(media.id)) }, description = media.creators.joinToString(", "))
    }
    when (destination.section) {
        "home" -> items(homeSections) { section ->
            LibraryBrowseRow(
                stringResource(librarySectionLabel(section)), LibraryIndexVisitAction(section, visit),
                description = stringResource(librarySectionHintRes(section)), icon = librarySectionIcon(section),
            )
        }
        "podcasts" -> {
            items(results.podcasts, key = { "feed:${it.id}" }) { feed ->
                LibraryBrowseRow(feed.title, { navTo(FeedDetails(feed.id)) }, description = feed.author, icon = librarySectionIcon("podcasts"))
            }
            if (results.podcasts.isEmpty()) item { LibraryEmptyListItem(destination)(this) }
        }
        "tags", "tag" -> {
            val parent = if (destination.section == "tag") destination.tag else ""
            val tags = libraryChildTags(parent, catalogue)
            items(tags.size, key = { "tag:${tags[it]}" }) { LibraryBrowser9x30TagRow(tags, { d -> visit(d as LibraryDestination) }, destination, tagCounts)(this, it) }
            if (destination.section == "tag") mediaRows(libraryDestinationItems(destination, catalogue))
        }
        "creators" -> items(results.creators.sortedBy { it.name.lowercase() }, key = { "creator:${it.name}" }) { creator ->
            LibraryBrowseRow(creator.name, VisitCreatorAction(visit, destination, creator),
                description = creator.roles.joinToString(", "), icon = librarySectionIcon("creators"), count = creator.mediaCount)
        }
        "albums" -> {
            items(results.albums.sortedBy { it.title.lowercase() }, key = { "album:${it.key}" }) { album ->
                LibraryBrowseRow(album.title, VisitAlbumAction(visit, destination, album),
                    description = album.artist, icon = librarySectionIcon("albums"), count = album.itemIds.size)
            }
            if (results.albums.isEmpty()) item { LibraryEmptyListItem(destination)(this) }
        }
        "playlists" -> items(results.playlists, key = { "playlist:${it.id}" }) { playlist ->
            LibraryBrowseRow(playlist.name, { navTo(Queues(playlist.id)) }, icon = librarySectionIcon("playlists"))
        }
        else -> {
            val media = libraryDestinationItems(destination, catalogue)
            item { LibraryMediaCountHeader({}, LibraryResults(media = media), destination, false)() }
            mediaRows(media)
        }
    }
}
