/*
 * Shows an episode's lyrics as a scrolling list that highlights, and can follow, the line matching
 * the playback position. rememberPreviewTimeline turns episode fields into a Song and watches the
 * stored RecordingLyrics records while the screen is started. Each relevant change reruns
 * LyricsRepository.lookup, and the lines it returns are wrapped in a LyricTimeline. LyricsPreview
 * reads the playback position from lyricPosition and finds the current cue in that timeline. It
 * passes the cue's anchor, the follow flag from rememberLyricFollow and the seek revision to
 * FollowLyricLine, and a button sets the flag back to true.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import studio.beldavan.podcini.R

/**
 * Scrolling preview of an episode's lyrics that follows playback. Tapping a
 * line invokes [onClick]; [compact] switches to a smaller, centred style on a
 * dark translucent background.
 */
@Composable
fun LyricsPreview(
    episode: Episode,
    player: MediaPlayerBase?,
    modifier: Modifier,
    compact: Boolean = false,
    timeline: LyricTimeline = rememberPreviewTimeline(episode),
    onClick: () -> Unit
) {
    // Keyed on the episode id, so a different episode gets a fresh list state instead of keeping
    // the previous episode's scroll offset.
    val listState = key(episode.id) { rememberLazyListState() }
    val playback = lyricPosition(player, episode.id, timeline, false)
    val isFollowing = rememberLyricFollow(listState, episode.id, playback.seekRevision)
    val position = playback.position
    val current = remember(timeline, position) {
        // upperBound(position) - 1 selects the cue just before the bound. A bound of 3 gives
        // cues[2], while a bound of 0 gives index -1, which getOrNull turns into null so no line
        // is highlighted. derivedStateOf lets readers recompose only when the chosen cue changes,
        // not on every position tick.
        derivedStateOf { timeline.cues.getOrNull(timeline.upperBound(position.intValue) - 1) }
    }

    // Read once here and reused as the click label on every line.
    val openLyricsDescription = stringResource(R.string.player_open_lyrics)

    // Compact mode with no lines renders nothing at all, and FollowLyricLine is not run. The full
    // style still lays out an empty list.
    if (compact && timeline.lines.isEmpty()) return

    // An anchor of -1 means no cue has started yet. Without a player, the speed passed on is 1.0.
    FollowLyricLine(
        listState,
        timeline,
        current.value?.anchor ?: -1,
        position,
        isFollowing.value,
        playback.seekRevision,
        player?.getPlaybackSpeed() ?: 1.0f
    )

    BoxWithConstraints(
        if (compact) modifier.background(Color(0xC221172B), RectangleShape) else modifier
    ) {
        // Timed lyrics get bottom padding of nearly the full height so the
        // last lines can still be scrolled into place.
        val contentPadding = if (compact) {
            // For example, a compact box 300dp tall with timed lyrics gets 288dp of bottom
            // padding. If the box is shorter than 12dp, the padding is clamped to 0 instead of
            // going negative.
            PaddingValues(
                start = 14.dp,
                top = 12.dp,
                end = 14.dp,
                bottom = if (timeline.hasTiming) (maxHeight - 12.dp).coerceAtLeast(0.dp) else 12.dp
            )
        } else {
            PaddingValues(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp,
                bottom = if (timeline.hasTiming) (maxHeight - 24.dp).coerceAtLeast(0.dp) else 24.dp
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 12.dp)
        ) {
            // The highlight compares the row index with the cue's highlighted line, while
            // scrolling uses its anchor, so the two indices are kept apart.
            items(timeline.lines.size) { index ->
                val isActive = index == current.value?.highlighted
                val lineColor = if (compact) Color.White else MaterialTheme.colorScheme.onSurface
                Text(
                    text = timeline.lines[index].text,
                    modifier = Modifier
                        .clickable(
                            onClickLabel = openLyricsDescription,
                            role = Role.Button,
                            onClick = onClick
                        )
                        .then(if (compact) Modifier.fillMaxWidth() else Modifier.heightIn(min = 48.dp))
                        .drawBehind {
                            // drawBehind sits before padding in the chain, so the rounded
                            // highlight spans the row including its 8dp horizontal inset.
                            if (isActive) drawRoundRect(
                                color = lineColor.copy(alpha = 0.12f),
                                cornerRadius = CornerRadius(8.dp.toPx())
                            )
                        }
                        .padding(horizontal = 8.dp)
                        .wrapContentHeight()
                        .semantics(mergeDescendants = false) {
                            // Only the active row is marked selected, so accessibility services
                            // can report which line is current.
                            if (isActive) this.selected = true
                        },
                    color = if (compact) {
                        // Untimed lyrics have no current line, so every line gets the
                        // full-strength colour. With timed lyrics, inactive lines are dimmed.
                        if (!isActive && timeline.hasTiming) Color(0xFFEEE5F2) else Color.White
                    } else if (isActive || !timeline.hasTiming)
                        MaterialTheme.colorScheme.onSurface
                    else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Medium,
                    textAlign = if (compact) TextAlign.Center else TextAlign.Start,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        // Lets the user resume following playback after scrolling away.
        if (!isFollowing.value && timeline.hasTiming) {
            // Shown only for timed lyrics while not following. Setting the flag here changes the
            // value FollowLyricLine receives on the next composition.
            FilledTonalButton(
                onClick = { isFollowing.value = true },
                modifier = Modifier.align(Alignment.BottomCenter).padding(12.dp)
            ) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}

@Composable
fun rememberPreviewTimeline(episode: Episode): LyricTimeline {
    // The Song is rebuilt only when one of these fields changes. A new Song also resets the lyrics
    // state below and restarts the loading effect.
    val song = remember(
        episode.id,
        episode.title,
        episode.artist,
        episode.albumArtist,
        episode.album,
        episode.duration,
        episode.fileUrl
    ) { Song(episode) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val lyrics = remember(song) { mutableStateOf<Lyrics?>(null) }
    // Observe the stored lyrics records while this preview is at least
    // started, and look the lyrics up again whenever they change.
    LaunchedEffect(song, lifecycleOwner) {
        // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED and runs it
        // again on restart, so the query is subscribed only while the preview is visible.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The query is built on the IO dispatcher. When a manual key exists, records stored
            // under that key also match, not just those whose episodeId equals the song id.
            val changes = withContext(Dispatchers.IO) {
                val manualKey = song.manualKey
                val scope = song.id
                if (manualKey != null) realm.query(RecordingLyrics::class, "episodeId == $0 OR manualKey == $1", scope, manualKey).asFlow()
                else realm.query(RecordingLyrics::class, "episodeId == $0", scope).asFlow()
            }
            // Each record is reduced to its six lyric fields, and distinctUntilChanged drops
            // emissions where none of them changed. collectLatest cancels a lookup still running
            // when a newer change arrives.
            changes.map { change ->
                change.list.map { listOf(it.manual, it.cache, it.query, it.downloaded, it.localLyrics, it.localLocation) }
            }.distinctUntilChanged().collectLatest {
                // Intermediate results are applied on the main dispatcher as they arrive.
                try {
                    // The callback publishes each intermediate result on the main thread. The
                    // final selected value then overwrites it.
                    lyrics.value = LyricsRepository.lookup(song, false) { fetched ->
                        withContext(Dispatchers.Main.immediate) { lyrics.value = fetched.selected }
                    }.selected
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so collectLatest and the lifecycle can stop the
                    // lookup, instead of it being treated as a failure.
                    throw e
                } catch (e: Exception) {
                    // Any other failure clears the lyrics, which leaves an empty timeline.
                    lyrics.value = null
                }
            }
        }
    }
    // Keyed on the lines list, so a new LyricTimeline is built only when the lines change, not on
    // every recomposition.
    return remember(lyrics.value?.lines) {
        LyricTimeline(lyrics.value?.lines.orEmpty())
    }
}
