/*
 * Shows a music-style player screen for one episode, with live data, artwork, lyrics and controls.
 * It watches the episode's Realm record so title, rating and tags refresh as they change, and
 * reads playback state from the player slot given by playerIndex. Two local composable lambdas,
 * one for artwork and one for info and controls, are placed by a BoxWithConstraints. It uses a
 * two-column layout for wide landscape areas and one scrolling column otherwise. The favourite
 * toggle writes the rating straight to Realm, and the resulting change reaches the screen through
 * the same watched flow.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.LyricsPreview
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.NetworkUtils

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.composed
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage

import kotlinx.coroutines.flow.map

import studio.beldavan.podcini.R

/**
 * Hands a Float offset down the composition tree; readers get 0f when no provider sits above them.
 */
val LocalMusicPlayerOffset = staticCompositionLocalOf<Float> {
    0f
}

/**
 * Holds no state of its own: the new checked value from the toggle is ignored and onClick runs, so
 * the caller must flip whatever drives checked.
 */
@Composable
fun MusicFavouriteButton(checked: Boolean, onClick: () -> Unit) {
    IconToggleButton(checked = checked, onCheckedChange = { onClick() }) {
        Icon(imageVector = if (checked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
    }
}

@Composable
fun MusicPlayerContent(episode: Episode, playerIndex: Int, onClick: () -> Unit, onClose: () -> Unit, dragLocked: Boolean) {
    // Keyed on episode.id, so the query and flow are rebuilt only when a different episode is
    // passed. Each emission maps to the current object, which is null once the record is gone.
    val flow = remember(episode.id) { getRealm().query(Episode::class, "id == $0", episode.id).first().asFlow().map { it.obj } }
    // Starting from the passed episode lets the first frame draw before Realm emits anything.
    val currentEpisode by flow.collectAsStateWithLifecycle(initialValue = episode)
    // Falls back to the passed episode whenever the watched record is null.
    val item_ = currentEpisode ?: episode

    // Keying on the id closes an open tag dialog when the episode changes.
    var showDialog by remember(episode.id) { mutableStateOf(false) }
    if (showDialog) MediaTagsDialog(listOf(episode.id)) { showDialog = false }
    // playerIndex must be a valid index into theatres, or this throws.
    val playerState by theatres[playerIndex].mPlayerFlow.collectAsStateWithLifecycle()

    // Children stack in call order: the placeholder icon, then the cover over it at full size,
    // then the info button and the lyrics on top. heightIn(h) makes h a minimum height, not a
    // fixed one.
    val episodeArt: @Composable (regAdj: Modifier, h: Dp) -> Unit = { regAdj, h ->
        Box(modifier = regAdj.heightIn(h).clip(MaterialTheme.shapes.extraLarge)
            .background(MaterialTheme.colorScheme.secondaryContainer), contentAlignment = Alignment.Center) {
            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.archive_headphones), modifier = Modifier.size(72.dp), contentDescription = null, tint = MaterialTheme.colorScheme.onSecondaryContainer)
            if (LocalShowMediaCovers.current) AsyncImage(model = item_.imageLocation(), contentDescription = null,
                imageLoader = NetworkUtils.getImageLoader(), modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            IconButton(onClick = onClick, colors = IconButtonDefaults.iconButtonColors(containerColor = Color.Black.copy(alpha = 0.6f), contentColor = Color.White), modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)) {
                Icon(imageVector = Icons.Filled.Info, contentDescription = null)
            }
            // The large top padding keeps the lyrics clear of the info button in the top-end
            // corner.
            LyricsPreview(item_, playerState, modifier = Modifier.align(Alignment.BottomCenter).padding(start = 12.dp, top = 56.dp, end = 12.dp, bottom = 12.dp),
                highlightCurrentLine = true, onClickCB = onClick)
        }
    }

    // Artist falls back to album artist when blank. Unless dragLocked, the title row swallows
    // horizontal drags with an empty end callback.
    val episodeInfo: @Composable () -> Unit = {
        val artistName = item_.artist.ifBlank { item_.albumArtist }
        val rowDragAdj = if (!dragLocked) Modifier.musicPlayerDrag(false) { } else Modifier
        Row(modifier = Modifier.fillMaxWidth().then(rowDragAdj).padding(vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f).padding(end = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = item_.title ?: stringResource(R.string.archive_no_title), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Blank parts are dropped before joining: artist "A" with a blank album gives "A",
                // and two blank parts give "", so no subtitle is shown.
                val subtitle = listOf(artistName, item_.album).filter { it.isNotBlank() }.joinToString(" · ")
                if (subtitle.isNotEmpty()) Text(text = subtitle, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // Any rating of 1 or more counts as a favourite, and the toggle writes 1 or 0.
            // findLatest gets the live copy inside the blocking write, and a deleted record makes
            // the write do nothing.
            MusicFavouriteButton(checked = item_.rating >= 1, onClick = {
                getRealm().writeBlocking { findLatest(item_)?.let { it.rating = if (it.rating >= 1) 0 else 1 } }
            })
        }
        ArchiveSeekBar(playerIndex)
        CurrentItemTransport(playerIndex, false, true)
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Tapping the tag list opens the tag dialog. With no tags, the button text is empty.
            TextButton(onClick = { showDialog = true }, modifier = Modifier.weight(1f)) {
                Text(text = item_.tags.joinToString(", "))
            }
            ListeningModeControls(playerIndex, false)
            IconButton(onClick = onClose) { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
        }
    }

    // Use BoxWithConstraints to pick a layout for the available area
    BoxWithConstraints(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
        // Thresholds in Dp
        val wideThreshold = 580.dp
        // Wide needs at least 580dp of width and a landscape shape. For example, 800×500 is wide,
        // but 600×700 is single-column.
        val isWide = maxWidth >= wideThreshold && maxHeight < maxWidth
        if (isWide) {
            // Two-column layout: art on left, info and controls on right.
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // Art column (fill half)
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                    // Choose artwork height based on available width/height for nicer proportions
                    val artSize = min(maxWidth / 2 - 12.dp, maxHeight)
                    episodeArt(Modifier.fillMaxWidth(), artSize)
                }
                // Controls column (fill half)
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                    // In the wide layout, the player choices sit above the info in the right
                    // column rather than above the art.
                    ArchivePlayerChoices()
                    episodeInfo()
                }
            }
        } else {
            // Single-column (mobile-like) layout.
            // Compute a flexible artwork size that scales down when height is small.
            val minArt = 172.dp
            val maxArt = 520.dp
            val reservedForControls = 256.dp
            // Height left after the controls, kept between 172dp and 520dp. For example, 600dp
            // gives 344dp, 400dp gives 172dp, and 900dp gives 520dp.
            val calculatedArtHeight = (maxHeight - reservedForControls).coerceAtLeast(minArt).coerceAtMost(maxArt)

            // The column is capped at 540dp wide and scrolls vertically, so tall content on short
            // screens stays reachable.
            Column(modifier = Modifier.widthIn(max = 540.dp).fillMaxHeight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
                ArchivePlayerChoices()
                // The art height is also capped by width: a 300dp-wide area limits a 344dp result
                // to 300dp.
                episodeArt(Modifier.fillMaxWidth(), min(maxWidth, calculatedArtHeight))
                // Info and controls block
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    episodeInfo()
                }
            }
        }
    }
}

/**
 * composed gives each use site its own pointerInput. The key restarts detection when the axis
 * changes. Each change is consumed and its delta ignored, so ancestor drag handlers never see the
 * movement. onDragStopped runs only when a drag ends normally.
 */
fun Modifier.musicPlayerDrag(vertical: Boolean, onDragStopped: () -> Unit) = composed {
    Modifier.pointerInput(vertical) {
        if (vertical) detectVerticalDragGestures(onDragEnd = onDragStopped) { change, _ -> change.consume() }
        else detectHorizontalDragGestures(onDragEnd = onDragStopped) { change, _ -> change.consume() }
    }
}
