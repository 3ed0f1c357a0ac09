/*
 * Renders the body of a scrollable media-locations dialog for one episode: its playable locations,
 * a file picker, a kind selector and editable text fields. Each field writes edits back to its own
 * MutableState through a small setter object, so the caller owns the values and recomposes when
 * they change.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.database.getPlayableLocations
import ac.mdiq.podcini.storage.model.Episode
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class PlaylistControlsLambda79(
    private val episode: Episode,
    private val launcher: ManagedActivityResultLauncher<Array<String>, *>,
    private val readOnly: Boolean,
    private val onDismiss: () -> Unit,
    private val kind: MutableState<String>,
    private val field1: MutableState<String>,
    private val field2: MutableState<String>,
    private val field3: MutableState<String>,
    private val field4: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start
        ) {
            // Every playable location is listed, but only those also found in additionalLocations
            // get a remove button, so the other locations cannot be removed here.
            for (location in getPlayableLocations(episode)) {
                Text(text = location, style = MaterialTheme.typography.bodySmall)
                if (episode.additionalLocations.contains(location))
                    // Removing runs on the IO scope, and the dialog is dismissed right away.
                    TextButton(
                        onClick = PlaylistControlsLambda87(onDismiss, episode, location), content = { Text(stringResource(R.string.remove_location)) }
                    )
            }
            // The picker accepts audio and video types only, and the chosen file arrives through
            // whatever result callback the launcher was registered with.
            TextButton(
                onClick = PickMediaFileAction(launcher), content = { Text(stringResource(R.string.attach_pick_file_option)) }
            )
            KindPicker(kind.value, false, PlaylistControlsLambda89(kind))
            // The three thumbnail fields are hidden only when kind is exactly "video". Switching
            // to video hides them without clearing field1 to field3, so their old text is kept.
            if (kind.value != "video") {
                OutlinedTextField(
                    value = field1.value, onValueChange = PlaylistControlsLambda90(field1),
                    label = { Text(stringResource(R.string.ml_thumb_url)) })
                OutlinedTextField(
                    value = field2.value, onValueChange = PlaylistControlsLambda91(field2),
                    label = { Text(stringResource(R.string.ml_thumb_sha1)) })
                OutlinedTextField(
                    value = field3.value, onValueChange = EpisodesLambda136(field3),
                    label = { Text(stringResource(R.string.ml_thumb_mime)) })
            }
            // The location field is flagged as an error when it holds non-blank text and readOnly
            // is false. For example, "x" with readOnly false shows the error, while a blank value
            // or readOnly true does not.
            val check = field4.value.isNotBlank() && !readOnly
            OutlinedTextField(
                value = field4.value, onValueChange = EpisodesLambda136(field4), isError = check,
                label = { Text(stringResource(R.string.ml_location)) })
        }
    }
}
