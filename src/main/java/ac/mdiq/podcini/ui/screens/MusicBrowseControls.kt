/*
 * Builds the Compose controls for browsing a music library: a row of section buttons, shortcut
 * buttons for tags and playlists, a scroll indicator that shows only while a track list scrolls,
 * the sort choices for a music page, and the callback that starts a track. Each destination these
 * controls build is a LibraryDestination marked touched and is passed back through caller lambdas,
 * so navigation itself happens elsewhere. musicSortOrder accepts a stored sort code only when its
 * descending partner appears in musicSortOptions. Starting a track takes two steps: the returned
 * callback records a choice, and the next composition shows queue buttons that act on that choice
 * and then clear it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import ac.mdiq.podcini.ui.compose.ReferenceKey
import ac.mdiq.podcini.ui.compose.QueueSwitchButtons
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlaylistPlay
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp

import java.time.Instant
import java.time.ZoneOffset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import studio.beldavan.podcini.R

/**
 * Shared button content with the icon stacked above centred text; the 56dp minimum height keeps
 * labels with one line and labels with two lines the same height.
 */
@Composable
internal fun MusicBrowseLabel(text: String, icon: ImageVector) {
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 4.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        Text(text = text, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
    }
}

@Composable
internal fun MusicBrowseNavigation(
    destination: LibraryDestination,
    onOpen: (LibraryDestination) -> Unit,
    onSelect: (LibraryDestination) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        // Caps each section button's width. For example, a 400dp row gives (400 - 59) / 6 =
        // 56.8dp, while a 600dp row gives 90.2dp, which is capped at 76dp.
        val sectionMaxWeight = ((maxWidth - 59.dp) / 6f).coerceAtMost(76.dp)
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            // Each section destination keeps the current artist and album, so moving between
            // sections stays within that filter.
            listOf("songs", "artists", "albums", "genres", "years").forEach { kind ->
                val item = LibraryDestination(kind = kind, touched = true)
                    .copy(artist = destination.artist, album = destination.album)
                val selected = kind == destination.kind
                val label = stringResource(librarySectionLabel(kind))
                val icon = when (kind) {
                    "songs" -> Icons.Default.LibraryMusic
                    "artists" -> Icons.Default.Person
                    "albums" -> Icons.Default.Album
                    "genres" -> Icons.Default.Category
                    "years" -> Icons.Default.DateRange
                    else -> Icons.Default.LibraryMusic
                }
                Button(
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier.widthIn(max = sectionMaxWeight).fillMaxHeight(),
                    onClick = { if (selected) onSelect(item) else onOpen(item) },
                    colors = if (selected) ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)
                        else ButtonDefaults.filledTonalButtonColors(),
                ) { MusicBrowseLabel(label, icon) }
            }
        }
    }
}

/**
 * Must be called inside a Row, because each shortcut takes a 1.15 weight share of that row's
 * width.
 */
@Composable
internal fun RowScope.MusicBrowseShortcuts(
    destination: LibraryDestination,
    onSelect: (LibraryDestination) -> Unit,
) {
    listOf("tags", "playlists").forEach { kind ->
        val item = if (kind == "tags") {
            // The tags shortcut copies the whole current destination, so its other fields carry
            // over, and only kind, tag and touched change; the playlists shortcut starts from a
            // fresh destination.
            destination.copy(kind = kind, tag = "items", touched = true)
        } else {
            LibraryDestination(kind = kind, touched = true)
        }
        val label = stringResource(librarySectionLabel(kind))
        LibraryDestinationActions(
            destination = item,
            label = label,
            onOpen = { onSelect(item) },
            modifier = Modifier.weight(1.15f).fillMaxHeight(),
            content = {
                if (kind == "playlists") {
                    MusicBrowseLabel(label, Icons.Default.PlaylistPlay)
                } else {
                    Row(
                        modifier = Modifier.size(72.dp, 72.dp).padding(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) { MusicBrowseLabel(label, tagSectionIcon()) }
                }
            }
        )
    }
}

@Composable
internal fun MusicTrackScrollIndicator(
    listState: LazyListState,
    episodes: List<Episode>,
    sortOrder: EpisodeSortOrder,
) {
    // First character of the trimmed value in upper case, or "#" when there is none
    fun initial(value: String?): String =
        (value ?: "").trim().firstOrNull()?.toString()?.uppercase() ?: "#"

    // The indicator appears as soon as a scroll starts. When scrolling stops, the effect waits 700
    // ms and then hides it; if scrolling resumes first, the key change cancels the pending delay,
    // so the indicator never flickers off mid-scroll.
    var visible by remember { mutableStateOf(false) }
    val scrolling = listState.isScrollInProgress
    LaunchedEffect(scrolling) {
        if (scrolling) {
            visible = true
        } else {
            delay(700)
            visible = false
        }
    }
    // Draws nothing when hidden or when the whole list fits on screen.
    if (!visible || (!listState.canScrollForward && !listState.canScrollBackward)) return

    // The label follows the list item one before the first visible one, clamped into the episode
    // range. For example, first visible index 5 shows episode 4, and index 0 shows episode 0.
    val currentIndex = (listState.firstVisibleItemIndex - 1).coerceIn(episodes.indices)
    // The episode is only looked up again when the list reference or the index changes.
    val episode = remember(ReferenceKey(episodes), currentIndex) { episodes[currentIndex] }
    val unknown = stringResource(R.string.unknown)
    // The label matches the active sort key, so it reads like a section header while scrolling.
    // Ascending and descending orders share a label, and any unlisted order falls back to the
    // title's initial.
    val label = when (sortOrder) {
        EpisodeSortOrder.ARTIST_ASC, EpisodeSortOrder.ARTIST_DESC -> initial(episode.artist)
        EpisodeSortOrder.ALBUM_ASC, EpisodeSortOrder.ALBUM_DESC -> initial(episode.album)
        // A publication date of 0 counts as missing. Any other date is shown as its year in UTC,
        // regardless of the device's time zone.
        EpisodeSortOrder.DATE_ASC, EpisodeSortOrder.DATE_DESC ->
            if (episode.pubDate != 0L) Instant.ofEpochMilli(episode.pubDate).atOffset(ZoneOffset.UTC).year.toString() else unknown
        EpisodeSortOrder.DURATION_ASC, EpisodeSortOrder.DURATION_DESC ->
            if (episode.duration > 0) durationStringAdapt(episode.duration) else unknown
        EpisodeSortOrder.TRACK_NUMBER_ASC, EpisodeSortOrder.TRACK_NUMBER_DESC ->
            if (episode.trackNumber > 0) episode.trackNumber.toString() else unknown
        else -> initial(episode.title)
    }
    val lineColor = MaterialTheme.colorScheme.outlineVariant
    val handleColor = MaterialTheme.colorScheme.primary
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 5.dp, vertical = 4.dp)
            .clearAndSetSemantics { },
    ) {
        val height = maxHeight
        val length = height * 0.7f
        // The scroll fraction runs from 0 at the first item to 1 at the last. For example, 11
        // items with first visible index 5 give 5 / 10 = 0.5. Clamping the divisor to at least 1
        // prevents division by zero when there is one item.
        val fraction = listState.firstVisibleItemIndex.toFloat() / (listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(1)
        val offset = (height - length) * fraction
        val ratio = offset / height
        // A thin 2px track line runs down the middle of the 10dp canvas, and a rounded handle 0.7
        // of the height tall is drawn at the position scaled from the scroll fraction.
        Canvas(modifier = Modifier.size(10.dp, height)) {
            drawRect(color = lineColor, topLeft = Offset(size.width / 2 - 1, 0f),
                size = Size(2f, size.height))
            drawRoundRect(
                color = handleColor, topLeft = Offset(0f, ratio * size.height),
                size = Size(size.width, size.height * 0.7f), cornerRadius = CornerRadius(5f, 5f))
        }
        // The 14dp end padding places the label just left of the 10dp track.
        Text(text = label, color = handleColor, style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.align(Alignment.TopEnd).padding(end = 14.dp))
    }
}

/**
 * Only descending orders act as keys here, with each ascending order stored as its paired code.
 * buildMap keeps insertion order, so the choices appear in the order they are added.
 */
internal fun musicSortOptions(destination: LibraryDestination): Map<EpisodeSortOrder, Int> = buildMap {
    put(EpisodeSortOrder.EPISODE_TITLE_DESC, R.string.title)
    put(EpisodeSortOrder.ARTIST_DESC, R.string.browse_artist)
    put(EpisodeSortOrder.ALBUM_DESC, R.string.media_album)
    put(EpisodeSortOrder.DATE_DESC, R.string.music_release_year)
    put(EpisodeSortOrder.DURATION_DESC, R.string.duration)
    // Track numbers only sort meaningfully within a single album, so this option is offered only
    // on an album page.
    if (destination.album.isNotBlank()) put(EpisodeSortOrder.TRACK_NUMBER_DESC, R.string.track_number)
}

/**
 * Returns the stored order unchanged, ascending or descending, when it is allowed on this page.
 * Otherwise it falls back to title ascending, for example a track-number order carried over to a
 * page without an album.
 */
internal fun musicSortOrder(destination: LibraryDestination): EpisodeSortOrder {
    val order = EpisodeSortOrder.fromCode(destination.sort)
    // An odd code is checked through the next even code, for example 7 is checked as 8, so both
    // directions of a pair pass or fail together.
    val normalized = EpisodeSortOrder.fromCode(if (destination.sort % 2 == 0) destination.sort else destination.sort + 1)
    return if (musicSortOptions(destination).containsKey(normalized)) order else EpisodeSortOrder.EPISODE_TITLE_ASC
}

/**
 * The tapped track, its index in the shown list and the list size at the moment of the tap.
 */
internal data class MusicPlaybackChoice(
    val track: Episode,
    val sourceIndex: Int,
    val sourceCount: Int,
)

/**
 * Returns a stable click handler. While a choice is pending, this composable also shows
 * QueueSwitchButtons asking where to play it.
 */
@Composable
internal fun rememberMusicTrackPlayback(
    destination: LibraryDestination,
    episodes: List<Episode>,
    prepareEpisode: (Episode?) -> Unit,
): (Any?) -> Unit {
    val musicLabel = stringResource(R.string.library_music)
    val scope = rememberCoroutineScope()
    var choice by remember { mutableStateOf<MusicPlaybackChoice?>(null) }
    /**
     * While a choice is set, the queue buttons are composed; every button path ends by setting
     * choice back to null, which removes them.
     */
    choice?.let { selected ->
        val title = (selected.track.title ?: "").ifBlank { stringResource(R.string.archive_no_title) }
        QueueSwitchButtons(
            currentLabel = title,
            onCurrentQueue = { choice = null },
            onDefaultQueue = {
                scope.launch {
                    // Storage and playback work runs on the IO dispatcher, and choice is cleared
                    // only after it returns.
                    withContext(Dispatchers.IO) { setPlayState(PlayState.PLAYING, episode = selected.track, resetMediaPosition = true) }
                    choice = null
                }
            },
            onNewQueue = {
                scope.launch {
                    withContext(Dispatchers.IO) {
                        // Builds one queue item for every shown track, in list order, each
                        // starting at position 0 and normal speed, with its own playback source.
                        val items = episodes.mapIndexed { index, episode ->
                            val source = musicTrackPlaybackSource(
                                destination, MusicPlaybackChoice(episode, index, episodes.size),
                                musicLabel)
                            PlayQueueItem(mediaId = episode.id, positionMs = 0L, speed = 1f,
                                sourceName = source.name, sourceKey = source.key, sourceLiked = source.liked)
                        }
                        val queue = PlayQueue(item = items, sourceName = musicLabel)
                        val current = selected.sourceIndex
                        // The tapped track's entry is taken out at its list index and then
                        // inserted again at the front. For example, with five tracks and index 2
                        // picked, the queue order becomes 2, 0, 1, 3, 4.
                        if (upsertBlk(queue) { it.item.removeAt(current) }.item.isEmpty()) upsertBlk(queue) { it.item.removeAt(0) }
                        upsertBlk(queue) { it.item.add(0, PlayQueueItem(mediaId = selected.track.id, sourceName = musicLabel, sourceKey = CacheMgr.MUSIC_KEY)) }
                        // The new queue becomes the active queue before playback starts, so the
                        // player follows the new queue rather than the previous one.
                        upsert(appAttribs) { it.activeQueue = queue.id }
                        setPlayState(PlayState.PLAYING, episode = selected.track, resetMediaPosition = true)
                    }
                    choice = null
                }
            },
        )
    }
    /**
     * The handler is only rebuilt when the destination, the list or the label changes, so callers
     * get the same lambda across recompositions.
     */
    return remember(destination, episodes, musicLabel) { { episode: Any? ->
        val selected = episode as? Episode
        // Tracks are matched by id rather than by object identity, so a reloaded copy of the same
        // episode is still found.
        val index = selected?.let { target -> episodes.indexOfFirst { it.id == target.id } } ?: -1
        when {
            // A value that is not an Episode, or a track not in this list, goes straight to
            // prepareEpisode. A list with two or more tracks asks where to play, while a one-track
            // list passes its track straight to prepareEpisode.
            selected == null || index < 0 -> prepareEpisode(selected)
            episodes.size > 1 -> choice = MusicPlaybackChoice(selected, index, episodes.size)
            else -> prepareEpisode(selected)
        }
    } }
}
