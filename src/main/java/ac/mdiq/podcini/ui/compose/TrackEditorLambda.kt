/*
 * Builds the track-metadata editor as a composable function object: a header row with close and
 * save buttons, a progress bar while saving, and a scrollable form for title, number and
 * description. All editable values live in MutableState objects owned by the caller, so typing
 * writes straight into that state and each recomposition reads it back. Pressing save hands the
 * scope, both status states, the episode and the builder map to SaveTrackAction, which sets
 * isSaving and launches the save. While isSaving is true, every button and field is disabled, and
 * saveFailed controls the error text under the form.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.MainScreenLambda9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

/**
 * Plain vals such as canSave and tooltipText are fixed for the life of this object, so only the
 * MutableState values can change what a recomposition shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TrackEditorLambda(
    val onClick: () -> Unit,
    val isSaving: MutableState<Boolean>,
    val tooltipText: String,
    val saveFailed: MutableState<Boolean>,
    val scope: CoroutineScope,
    val episode: Episode,
    val builder: Map<String, String>,
    val canSave: Boolean,
    val titleState: MutableState<String>,
    val numberState: MutableState<String>,
    val descriptionState: MutableState<String>
) : Function2<Composer, Int, Unit> {
    /**
     * Holds the whole UI tree so that invoke can run it with the composer it is given.
     */
    private val content: @Composable () -> Unit = {
        Column {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Close is disabled during a save, so the screen cannot be dismissed while a save
                // is in progress.
                IconButton(onClick = onClick, enabled = !isSaving.value) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                // The weight takes all width the two buttons leave free, which pushes the save
                // button to the end edge.
                Text(text = stringResource(R.string.music_edit_track), modifier = Modifier.weight(1f).semantics(mergeDescendants = false, properties = remember { TrackEditorSemanticsLambda() }), style = MaterialTheme.typography.titleLarge)
                // The tooltip box is not focusable but accepts user input, so a long press or
                // hover shows tooltipText without taking focus from the form.
                TooltipBox(positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(), tooltip = { PlainTooltip { Text(tooltipText) } }, state = rememberTooltipState(), focusable = false, enableUserInput = true) {
                    // A fresh SaveTrackAction is built on each composition; it is enabled only if
                    // canSave is true and no save is running, so a second tap cannot start an
                    // overlapping save.
                    IconButton(onClick = SaveTrackAction(scope, isSaving, saveFailed, episode, builder, onClick), enabled = canSave && !isSaving.value) {
                        Icon(imageVector = Icons.Filled.Check, contentDescription = tooltipText)
                    }
                }
            }
            // The indicator has no progress value, so it shows indeterminate motion until isSaving
            // turns false.
            if (isSaving.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // Weight with fill set to false lets the form shrink and scroll when space is short,
            // without stretching to fill the remaining height.
            Column(modifier = Modifier.weight(1.0f, fill = false).verticalScroll(state = rememberScrollState()).padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
                // A blank title is only an error when the track had a title tag
                val titleError: Boolean
                // For example, a title of "  " with builder holding "TITLE" gives an error, while
                // the same title with no "TITLE" key gives none.
                if (titleState.value.isBlank()) {
                    titleError = builder.containsKey("TITLE")
                } else titleError = false

                // One flag locks all three fields together for as long as a save runs.
                val canEditMetadata = !isSaving.value

                // Keying remember on titleState reuses the change handler across recompositions
                // and builds a new one only when a different state object is passed in.
                OutlinedTextField(value = titleState.value, onValueChange = remember(titleState) { MainScreenLambda9(titleState, 2) }, modifier = Modifier.fillMaxWidth(), enabled = canEditMetadata, label = { Text("Title") }, supportingText = if (titleError) { { Text("Title is required") } } else null, isError = titleError, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, imeAction = ImeAction.Next), singleLine = true)
                // Class id 0 makes StateSetter store the incoming value as a String.
                OutlinedTextField(value = numberState.value, onValueChange = remember(numberState) { StateSetter(numberState, 0) }, modifier = Modifier.fillMaxWidth(), enabled = canEditMetadata, label = { Text("Number") }, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next), singleLine = true)
                // Done is the keyboard action on this last field, while the two fields above use
                // Next.
                OutlinedTextField(value = descriptionState.value, onValueChange = remember(descriptionState) { StringStateSetter(descriptionState) }, modifier = Modifier.fillMaxWidth(), enabled = canEditMetadata, label = { Text("Description") }, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, imeAction = ImeAction.Done), singleLine = true)
                if (saveFailed.value) {
                    // The polite live region lets accessibility services announce the failure when
                    // it appears, without interrupting other speech.
                    Text(text = stringResource(R.string.music_track_save_failed), modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite }, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    // Runs the composable content with the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
