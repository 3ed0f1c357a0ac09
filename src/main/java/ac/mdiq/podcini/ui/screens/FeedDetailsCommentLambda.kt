/*
 * Prepares a feed's comment editor text and opens its dialog, packaged as a () -> Unit so it can
 * be passed wherever a callback is expected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.fullDateTimeString

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FeedDetailsCommentLambda(private val time: Long,
                               private val feedState: MutableState<Feed?>,
                               private val commentText: MutableState<TextFieldValue>,
                               private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A prior non-blank comment comes first, then a new timestamped line.
        commentText.value = TextFieldValue((if (!feedState.value?.comment.isNullOrBlank()) "${feedState.value!!.comment}\n" else "") + "${fullDateTimeString(time)}:\n")
        showDialog.value = true
    }
}
