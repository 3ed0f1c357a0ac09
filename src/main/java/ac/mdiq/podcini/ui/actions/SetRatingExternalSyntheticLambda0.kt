/*
 * Runs one of two no-argument actions chosen by classId: closing the SetRating choose-rating
 * dialog, or opening the captured feed's downloadUrl in the system default handler.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.openInSystemDefault
import androidx.compose.runtime.MutableState

class SetRatingExternalSyntheticLambda0 : Function0<Any?> {
    // Selects which of the merged lambda bodies invoke() runs
    val classId: Byte
    val captured: Any

    constructor(target: Any, classId: Byte) {
        this.classId = classId
        captured = target
    }

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val action = captured as SetRating
                action.showChooseRatingDialog = false
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Feed?>
                val downloadUrl = state.value?.downloadUrl
                // A null feed, a null downloadUrl or a blank one does nothing, so the call is then
                // a no-op.
                if (downloadUrl != null && !downloadUrl.isBlank()) {
                    val url = state.value!!.downloadUrl!!
                    openInSystemDefault(url)
                }
                return Unit
            }
        }
    }
}
