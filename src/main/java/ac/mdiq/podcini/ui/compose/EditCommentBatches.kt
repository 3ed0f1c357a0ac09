/*
 * Runs a batch episode update. Whenever its callback fires, the text field is rewritten as
 * commentTime, a space, then comment; for example, 42 and "ok" give "42 ok".
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.updateEpisodeBatches

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

suspend fun editCommentBatches(items: EpisodeSelection, editCommentText: MutableState<TextFieldValue>) {
    updateEpisodeBatches(items, callback = {e ->
        editCommentText.value = TextFieldValue("${e.commentTime} ${e.comment}")
    })
}
