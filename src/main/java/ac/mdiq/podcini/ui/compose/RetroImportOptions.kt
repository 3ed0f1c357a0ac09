/*
 * Renders the option block at the top of the retro import dialog: a title, a progress bar while
 * busy, an error line after a failure, tag and path fields, a start button and two checkboxes. The
 * text fields write only into tagText and pathText. Session changes always leave through onChange
 * as a copy of the current session and are never assigned to session here. The start button is the
 * only step that moves field text into the session.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.RetroImportSession

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

/** Option controls of the retro import dialog. */
internal class RetroImportOptions(
    private val session: MutableState<RetroImportSession>,
    private val onChange: (RetroImportSession) -> Unit,
    private val busy: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
    private val tagText: MutableState<String>,
    private val pathText: MutableState<String>,
    private val pickIndex: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(stringResource(R.string.file_tags_retro_matches), style = MaterialTheme.typography.titleLarge)
        // The progress bar and the start button's enabled flag both read busy, so the button
        // cannot be pressed while this bar shows.
        if (busy.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        if (failed.value) Text(stringResource(R.string.file_tags_action_failed), color = MaterialTheme.colorScheme.error)
        // Typing changes only tagText; the session's tag stays as it was until start is pressed.
        OutlinedTextField(
            value = tagText.value, onValueChange = { tagText.value = it },
            label = { Text(stringResource(R.string.file_tags_retro_tag_field)) },
        )
        OutlinedTextField(
            value = pathText.value, onValueChange = { pathText.value = it },
            label = { Text(stringResource(R.string.file_tags_retro_path_field)) },
        )
        // The trimmed text is committed here, so " rock " becomes "rock", and pickIndex is reset
        // to 0 in the same click.
        TextButton(
            onClick = {
                onChange(session.value.copy(tag = tagText.value.trim(), path = pathText.value.trim()))
                pickIndex.intValue = 0
            },
            enabled = !busy.value,
        ) { Text(stringResource(R.string.file_tags_retro_start)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checked state is read from session.nested, and a toggle sends a copy with only
            // nested changed; unlike start, this stays enabled while busy.
            Checkbox(
                checked = session.value.nested,
                onCheckedChange = { onChange(session.value.copy(nested = it)) },
            )
            Text(stringResource(R.string.file_tags_nested_legacy))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Same pattern for split: checked from session.split, and a toggle sends a copy with
            // only split flipped.
            Checkbox(
                checked = session.value.split,
                onCheckedChange = { onChange(session.value.copy(split = it)) },
            )
            Text(stringResource(R.string.file_tags_split_legacy))
        }
    }
}
