/*
 * Renders the music player's episode header. It shows the title and an artist/album line with a
 * favourite toggle, then a seek bar, transport controls, listening-mode controls, a Tags toggle
 * and the tag chips. A vertical drag modifier can be attached to the header row. That modifier
 * feeds its running offset to LocalMusicPlayerOffset and fires a callback when a drag ends past
 * 48dp. flagState is shared by the Tags button and the chip row, so both read and write the same
 * flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Vertical drag gesture: the accumulated drag is reported to [LocalMusicPlayerOffset], and when the drag
 * ends beyond 48dp the matching callback runs.
 */
fun Modifier.musicPlayerDrag(expanded: Boolean, onDragDown: () -> Unit, onDragUp: (() -> Unit)?): Modifier = composed {
    // Running sum of drag deltas in pixels for the current gesture, held in remembered state so
    // onDelta and onDragStopped read the same value.
    val dragTotal = remember { mutableFloatStateOf(0f) }
    // The threshold is converted with the current density, e.g. 48dp at density 2.0 gives 96px.
    val threshold = with(LocalDensity.current) { 48.dp.toPx() }
    val move = LocalMusicPlayerOffset.current
    // Rebuilt when expanded or move changes. Offset is reported only while collapsed and is
    // clamped at 0, so an upward drag never moves the player above its rest position.
    val onDelta = remember(expanded, move) {
        { delta: Float ->
            dragTotal.floatValue += delta
            if (!expanded) move(dragTotal.floatValue.coerceAtLeast(0f))
        }
    }
    val dragState = rememberDraggableState(onDelta)
    // Every gesture starts counting from zero.
    val onDragStarted = remember<suspend CoroutineScope.(Offset) -> Unit> { { dragTotal.floatValue = 0f } }
    // The sign picks the direction. When collapsed, the total must exceed +threshold (e.g. 120px >
    // 96px runs onDragDown). When expanded, it must fall below -threshold (e.g. -100px runs
    // onDragUp if one was given). Smaller drags trigger nothing, and in every case the sum and the
    // reported offset return to 0.
    val onDragStopped = remember<suspend CoroutineScope.(Float) -> Unit>(expanded, threshold, onDragDown, onDragUp, move) {
        { _ ->
            val total = dragTotal.floatValue
            if (!expanded && total > threshold) onDragDown()
            else if (expanded && total < -threshold) onDragUp?.invoke()
            dragTotal.floatValue = 0f
            move(0f)
        }
    }
    draggable(dragState, Orientation.Vertical, onDragStarted = onDragStarted, onDragStopped = onDragStopped)
}

@Composable
fun EpisodeInfoContent(episode: Episode, draggable: Boolean, isActive: Boolean = false, flagState: MutableState<Boolean>, onClick: () -> Unit) {
    // Falls back to albumArtist only when artist is blank.
    val artistName = if (episode.artist.isBlank()) episode.albumArtist else episode.artist
    // When draggable is true, no gesture is attached here. Otherwise a downward drag past the
    // threshold on the header row sets psState to PartiallyExpanded, with no upward callback.
    val dismissModifier = if (draggable) Modifier else {
        val moveToMusicPlayerUi = remember { { psState = PSState.PartiallyExpanded } }
        Modifier.musicPlayerDrag(false, moveToMusicPlayerUi, null)
    }

    Row(modifier = Modifier.fillMaxWidth().then(dismissModifier).padding(vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f).padding(end = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(episode.title ?: stringResource(R.string.archive_no_title), fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.headlineSmall)
            // Blank parts are dropped before joining, e.g. artist "A" with a blank album gives
            // "A". If both are blank the string is empty and the line is omitted.
            val meta = listOf(artistName, episode.album).filter { it.isNotBlank() }.joinToString(" · ")
            if (meta.isNotEmpty()) Text(meta, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
        }
        // Remembered per episode. The new rating is chosen at click time and written on the IO
        // scope: a favourite becomes unrated, and any other rating becomes favourite.
        val toggleFav = remember(episode) { {
            runOnIOScope { setRating(episode, if (episode.rating == Rating.FAVORITE.code) Rating.UNRATED.code else Rating.FAVORITE.code) }
        } }
        // Any rating of 1 or more is passed as the favourite flag, not only the favourite code.
        MusicFavouriteButton(episode.rating >= 1, toggleFav)
    }
    ArchiveSeekBar(isActive = isActive)
    CurrentItemTransport(isActive, centered = false, showModeButtons = true)
    Spacer(Modifier.height(12.dp))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Flips the shared flagState that tagsContent also receives, so the button and the chip
        // row stay in step.
        val onToggleTagsDropdown = remember(flagState) { { flagState.value = !flagState.value } }
        TextButton(onClick = onToggleTagsDropdown) { Text("Tags") }

        Spacer(modifier = Modifier.weight(1f))
        ListeningModeControls(isActive, false)
        IconButton(onClick = onClick) { Icon(Icons.Filled.ExpandMore, contentDescription = null) }
    }

    // Colours are obtained once here and handed to tagsContent for every chip.
    val tagColors = rememberTagColors()
    FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        episode.tagsContent(tagColors = tagColors, flagState = flagState)
    }
}
