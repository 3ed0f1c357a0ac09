/*
 * Acts as a one-argument setter for two kinds of target chosen by a byte, casting both the target
 * and the input on every call.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.MutableState

/** Stores a text value (kind 0) or the auto download choice of an online feed. */
class TextOrAutoDownloadSetter(private val target: Any, private val kind: Byte) : Function1<Any, Unit> {
    /**
     * Kind 0 needs a String input and other kinds a Boolean, so a mismatched input throws before
     * anything is written.
     */
    override fun invoke(input: Any) {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = input as String
                return
            }

            else -> {
                (target as OnlineFeedVM).autoDownloadChecked = input as Boolean
                return
            }
        }
    }
}
