/*
 * Copies the note field's current text into the episode's description through upsert.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

suspend fun upsertNote(episode: Episode, noteState: MutableState<TextFieldValue>) {
    upsert(episode) {
        // The text is read when the upsert block runs, not when upsertNote is called.
        it.description = noteState.value.text
    }
}
