/*
 * Lays out the music player's song header, seek bar, transport, controls row and chip row as
 * siblings emitted straight into the caller's layout, so the caller decides how they stack.
 * Playback state comes in as isPlaying and is passed to the seek bar, transport and listening
 * controls. The caller owns episodeState and textState: a non-null episodeState shows the edit
 * button, and the add and cancel buttons both reset textState to null. The favourite toggle goes
 * through mainVM, which is read when the button is clicked.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Song info row for the music player: title / artist / album with the
 * edit-details and favourite buttons, followed by the seek bar, the
 * transport row, a controls row and a chip row.
 */
@Composable
fun MusicPlayerRowContent(
    episode: Episode,
    passTapsThrough: Boolean,
    isPlaying: Boolean,
    episodeState: MutableState<Episode?>,
    textState: MutableState<com.hippo.unifile.UniFile?>,
    onEdit: (Episode?) -> Unit,
    onIconClick: () -> Unit,
) {
    // Falls back to albumArtist only when artist is blank, meaning empty or whitespace; if both
    // are blank, the subtitle below drops the artist entirely.
    val songArtist = episode.artist.ifBlank { episode.albumArtist }
    // Unless taps should pass through, the row swallows them with a no-op click.
    val tapModifier = if (passTapsThrough) Modifier else {
        // The remembered no-op keeps one lambda instance across recompositions, so clickable
        // always gets the same onClick; indication null means no ripple is drawn.
        val swallowTap = remember { {} }
        // composed gives each element that uses this modifier its own remembered interaction
        // source.
        Modifier.composed {
            clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = swallowTap)
        }
    }
    // The tap modifier comes before padding, so the swallowed-click area covers the padded bounds
    // too.
    Row(
        modifier = Modifier.fillMaxWidth().then(tapModifier).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the width the buttons leave, so long titles wrap to two lines
        // and ellipsize instead of pushing the buttons off screen.
        Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
            Text(episode.title ?: stringResource(R.string.archive_no_title),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis)
            // Blank parts are dropped before joining: artist "A" and album "B" give "A · B", a
            // blank album gives "A", and both blank give "", which hides the subtitle.
            val openMenuSub = listOf(songArtist, episode.album).filter { it.isNotBlank() }.joinToString(" · ")
            if (openMenuSub.isNotEmpty()) {
                Text(openMenuSub,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis)
            }
        }
        // Edit-details affordance, only while episodeState holds an episode.
        if (episodeState.value != null) {
            // Keyed on onEdit and episode, so the lambda is rebuilt when either changes; it passes
            // the episode parameter, not episodeState.value.
            val onEdit_ = remember(onEdit, episode) {{onEdit(episode)} }
            EditSongDetailsButton(onEdit_)
            Spacer(Modifier.width(8.dp))
        }
        // Keyed only on episode; the safe call makes the click do nothing while mainVM is null. A
        // rating of 0 shows the button as not favourite, and any rating of 1 or more shows it as
        // favourite.
        val onToggle_ = remember<() -> Unit>(episode) {{mainVM?.onPlayableFavoriteToggled(episode)}}
        MusicFavouriteButton(episode.rating >= 1, onToggle_)
    }

    // ── Seek bar ──────────────────
    ArchiveSeekBar(isPlaying)

    // ── Playback row ──
    CurrentItemTransport(isPlaying, false, true)

    // ── Controls row ──
    Spacer(Modifier.height(12.dp))
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        // Remembered per textState instance; clearing to null is the same effect the Cancel chip
        // produces.
        val textState_ = remember(textState) {{textState.value = null}}
        TextButton(onClick = textState_) {
            Icon(Icons.Default.AddCircle,
                contentDescription = stringResource(R.string.edit),
                modifier = Modifier.size(28.dp))
        }
        // The weighted spacer pushes the listening controls and tune button to the right edge.
        Spacer(Modifier.weight(1f))
        ListeningModeControls(false, isPlaying)
        IconButton(onIconClick) {
            // The skin's icon is used only while the current skin is enabled; otherwise the Tune
            // icon is shown.
            PlayerIcon(if (SkinManager.useCurrentSkin) SkinManager.playerIcon else PodciniIcons.Tune,
                stringResource(R.string.playback_controls))
        }
    }

    // ── Chip row ──
    val chipColors = rememberTagColors()
    // FlowRow wraps the chips onto further lines when they don't fit the width, keeping 8 dp
    // between items.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Cancel does exactly what the add button in the controls row does: it sets textState to
        // null.
        TextButton(onClick = { textState.value = null }) { Text(stringResource(R.string.cancel_label)) }
        Spacer(modifier = Modifier.weight(1f))
        ListeningPlayerModeToggle()
        ArchiveChip()
        SpeedChip()
        TimerChip(colors = chipColors)

        // Transient A-B pair, shown only while recording.
        if (playPrefs.isRecording.value) PlayerAbToggle()
    }
}
