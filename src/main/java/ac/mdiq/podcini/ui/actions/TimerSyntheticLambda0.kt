/*
 * Runs one of three no-argument actions picked by id: hide the Timer's dialog, open the feed's
 * download URL in the system default handler, or run a TextLinkScope link action.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.openInSystemDefault

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda5`
import androidx.compose.runtime.MutableState

class TimerSyntheticLambda0(private val captured: Any?, private val id: Byte) : (() -> Any) {
    override fun invoke(): Any {
        return when (id.toInt()) {
            0 -> {
                (captured as Timer).showTimerDialog = false
                Unit
            }
            1 -> {
                val feedState = captured as MutableState<Feed?>
                // Skips the call when the feed is null or its URL is null or blank.
                if (!feedState.value?.downloadUrl.isNullOrBlank())
                    openInSystemDefault(feedState.value!!.downloadUrl!!)
                Unit
            }
            else -> {
                // Any id other than 0 or 1 lands here, and a null scope yields false.
                val scope = captured as TextLinkScope?
                if (scope != null) `TextLinkScope$$ExternalSyntheticLambda5`(scope).invoke() as Boolean else false
            }
        }
    }
}
