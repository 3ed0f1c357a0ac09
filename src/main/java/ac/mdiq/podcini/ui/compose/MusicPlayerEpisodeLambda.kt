/*
 * Renders a player header for one episode through a callable object: a title and subtitle row with
 * edit and favourite buttons, then seek and transport controls, then a toolbar row and a wrapping
 * row of tag chips. State is shared through the two MutableState holders passed in.
 * selectedEpisode decides whether the edit button appears, and dialogVisible is set to true by the
 * tune button and by every tag chip. The favourite button writes the episode's rating directly,
 * and seekEnabled is passed on to each playback control.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import studio.beldavan.podcini.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class MusicPlayerEpisodeLambda(private val episode: Episode, private val clickDisabled: Boolean, private val seekEnabled: Boolean,
                               private val onEdit: (Episode)->Unit, private val selectedEpisode: MutableState<Episode?>,
                               private val dialogVisible: MutableState<Boolean>, private val onClose: ()->Unit) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // A blank artist falls back to the album artist, e.g. artist "" with albumArtist "X" gives
        // "X".
        val artist = episode.artist.ifBlank { episode.albumArtist }

        val clickModifier = if (clickDisabled) Modifier else Modifier.clickable (
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = remember { {} }
        )
        Row(Modifier.fillMaxWidth().then(clickModifier).padding(vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment =
                Alignment.CenterVertically) {
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f, true).padding(end = 12.dp)) {
                Text(episode.title ?: stringResource(R.string.archive_no_title),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Blank parts are dropped before joining, so artist "A" with a blank album gives
                // just "A", and two blanks give an empty string.
                val subtitle = listOf(artist, episode.album).filter { it.isNotBlank() }.joinToString(" · ")
                // The subtitle Text is left out entirely when both parts were blank.
                if (subtitle.isNotEmpty()) Text(text = subtitle,
                    style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // The edit button only appears while selectedEpisode holds an episode, but its
            // callback always receives this row's episode.
            if (selectedEpisode.value != null) {
                EditSongDetailsButton(onClick = remember(episode, onEdit) { { onEdit(episode) } })
                Spacer(Modifier.width(8.dp))
            }
            // Any rating of 1 or more counts as a favourite, so a click sets rating 3 to 0 and
            // rating 0 to 1; the remembered toggle is rebuilt only when the episode changes.
            MusicFavouriteButton(isFavourite = episode.rating >= 1,
                onClick = remember(episode) { { episode.rating = if (episode.rating >= 1) 0 else 1 } })
        }
        ArchiveSeekBar(seekEnabled)
        CurrentItemTransport(seekEnabled, false, true)
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Keyed on dialogVisible so the same lambda instance is kept across recompositions.
            TextButton(onClick = remember(dialogVisible) { { dialogVisible.value = true } }) {
                Icon(Icons.Filled.Tune, contentDescription = null)
            }
            Spacer(Modifier.weight(1f, true))
            ListeningModeControls(false, seekEnabled)
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, null) }
        }
        val tagColors = rememberTagColors()
        FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip gets its own remembered handler keyed by its tag, and every chip opens the
            // same dialog.
            episode.tags.forEach { tag -> AssistChip(onClick = remember(tag, dialogVisible) {
                { dialogVisible.value = true } },
                label = { Text(tag) },
                trailingIcon = { Icon(Icons.Filled.Tune, contentDescription = null) },
                colors = AssistChipDefaults.assistChipColors(labelColor = tagColors[tag] ?: Color.Unspecified),
                border = tagColors[tag]?.let {
                    AssistChipDefaults.assistChipBorder(enabled = true, borderColor = it)
                }) }
        }
    }
}
