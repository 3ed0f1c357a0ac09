/*
 * Copies the comment field's current text onto every episode in the selection in one batched
 * storage update.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.updateEpisodeBatches
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

suspend fun updateEpisodeCommentBatches(items: EpisodeSelection, editCommentText:  MutableState<TextFieldValue>) {
    updateEpisodeBatches(items) { it.setNote(editCommentText.value.text) }
}
