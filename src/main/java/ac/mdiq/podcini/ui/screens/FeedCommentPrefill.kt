/*
 * Acts as a click callback that fills the comment editor with the feed's existing comment plus a
 * timestamp header line, then opens the comment dialog.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.fullDateTimeString
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FeedCommentPrefill(
    private val timeMillis: Long,
    private val feedState: MutableState<Feed?>,
    private val commentState: MutableState<TextFieldValue>,
    private val showDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val feed = feedState.value
        val comment = feed?.comment
        // A null or blank comment adds nothing; otherwise a comment "abc" becomes "abc\n", so the
        // timestamp starts on its own line.
        val prefix = if (!comment.isNullOrBlank()) feedState.value!!.comment + "\n" else ""
        val text = prefix + fullDateTimeString(timeMillis) + ":\n"
        commentState.value = TextFieldValue(text = text)
        showDialogState.value = true
    }
}
