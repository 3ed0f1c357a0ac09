/*
 * Dismisses a notice by submitting an update to UserErrors. The update filters out every history
 * entry whose id equals this notice's id, so same-id duplicates are removed as well.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.UserNotice

class DismissNoticeAction(private val notice: UserNotice) : Function0<Unit> {
    override fun invoke() {
        val id = notice.id
        // Removes this notice from the history
        UserErrors.submit { history -> history.filterNot { it.id == id } }
    }
}
