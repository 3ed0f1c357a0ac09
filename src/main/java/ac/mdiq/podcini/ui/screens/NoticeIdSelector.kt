/*
 * Returns only the id string of the UserNotice passed in; no other field is read.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserNotice

class NoticeIdSelector : Function1<UserNotice, String> {
    override fun invoke(notice: UserNotice): String {
        return notice.id
    }
}
