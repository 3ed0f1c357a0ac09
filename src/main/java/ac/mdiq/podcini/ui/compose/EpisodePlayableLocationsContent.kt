/*
 * Lays out a scrollable form listing an episode's playable locations. It offers a picker for
 * adding local audio and a kind selector. It also has text fields whose values live in
 * caller-owned states, so the caller reads them back after editing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getPlayableLocations
import ac.mdiq.podcini.storage.model.Episode
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun EpisodePlayableLocationsContent(
    episode: Episode,
    launcher: ManagedActivityResultLauncher<Array<String>, List<Uri>>,
    locked: Boolean,
    onLocationClick: (String) -> Unit,
    kindState: MutableState<String>,
    firstState: MutableState<String>,
    secondState: MutableState<String>,
    thirdState: MutableState<String>,
    lastState: MutableState<String>,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each location from getPlayableLocations is shown as text. Only locations found in the
        // episode's additionalLocations get a button to make them primary.
        getPlayableLocations(episode).forEach { location ->
            Text(location, style = MaterialTheme.typography.bodySmall)
            if (location in episode.additionalLocations) {
                // Each such button calls onLocationClick with its own location.
                TextButton({ onLocationClick(location) }) { Text(stringResource(R.string.set_as_primary_location), style = MaterialTheme.typography.bodySmall) }
            }
        }
        // The launcher asks for documents whose MIME type matches any audio subtype, and its
        // result arrives as a list of Uris.
        TextButton(onClick = { launcher.launch(arrayOf("audio/*")) }) { Text(text = stringResource(R.string.add_local_folder)) }
        KindPicker(kind = kindState.value, manageLocation = false) { kindState.value = it }
        // For the "video" kind, the episode, feed and author fields are hidden. Their states keep
        // any earlier text.
        if (kindState.value != "video") {
            OutlinedTextField(value = firstState.value, onValueChange = { firstState.value = it }, label = { Text(stringResource(R.string.episode_name)) })
            OutlinedTextField(value = secondState.value, onValueChange = { secondState.value = it }, label = { Text(stringResource(R.string.feed_name)) })
            OutlinedTextField(value = thirdState.value, onValueChange = { thirdState.value = it }, label = { Text(stringResource(R.string.author_name)) })
        }
        OutlinedTextField(
            value = lastState.value,
            onValueChange = { lastState.value = it },
            label = { Text(stringResource(R.string.download_url)) },
            isError = lastState.value.isNotBlank() && !locked
        )
    }
}
