/*
 * Copies only the note's current text, without selection or composition, into the stored episode's
 * comment through an upsert.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Writes the edited bookmark note back into the stored episode.
 */
internal suspend fun saveBookmarkNote(item: Episode, bookmarkNote: MutableState<TextFieldValue>) {
    item.upsert {
        it.comment = bookmarkNote.value.text
    }
}
