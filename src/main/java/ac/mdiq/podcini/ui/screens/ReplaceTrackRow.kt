/*
 * Renders a centered, button-role Replace row. A tap clears the pending choice and plays the
 * chosen track through ReplaceTrackClick, which also receives the surrounding item list,
 * destination and label. The height, padding and text style match AddCurrentPlaylistRow.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
internal fun ReplaceTrackRow(
    items: List<Episode>,
    destination: LibraryDestination,
    choice: MusicPlaybackChoice,
    pending: MutableState<MusicPlaybackChoice?>,
    label: String,
) {
    // Keyed on items, destination, label and choice. Pending is not a key, so the lambda keeps
    // whichever MutableState instance it captured first until one of the keys changes.
    val onClick = remember(items, destination, label, choice) {
        ReplaceTrackClick(destination, choice, pending, label, items)
    }
    Box(
        Modifier
            .heightIn(min = 52.dp)
            .clickable(onClick = onClick, role = Role.Button)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) { Text(stringResource(R.string.replace), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge) }
}
