/*
 * Writes the text of a Compose text field state into an episode's note through the database
 * upsert.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Persists the text currently held in [note] as the note of [item].
 */
suspend fun saveEpisodeNote(item: Episode, note: MutableState<TextFieldValue>) {
    // The text is read once at call time, so later edits need another call.
    upsert(item) { it.setNote(note.value.text) }
}
