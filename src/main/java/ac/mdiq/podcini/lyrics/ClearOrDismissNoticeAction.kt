/*
 * Chooses by byte between emptying a text state and removing a user notice from the shared
 * UserErrors list.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.UserNotice
import androidx.compose.runtime.MutableState

/** Clears a text state (kind 0) or removes a notice from the user error history. */
class ClearOrDismissNoticeAction(private val target: Any, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = ""
                return
            }

            else -> {
                val id = (target as UserNotice).id
                // The id is read once before the update runs. Every notice with that id is
                // removed, so duplicates all go, and if none match the list is left as it was.
                UserErrors.submit { notices -> notices.filterNot { it.id == id } }
                return
            }
        }
    }
}
