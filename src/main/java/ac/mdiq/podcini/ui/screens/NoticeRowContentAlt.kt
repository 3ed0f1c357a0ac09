/*
 * Like NoticeRowContent, it draws a NoticeRow for the captured notice and visible flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserNotice
import androidx.compose.runtime.Composable

class NoticeRowContentAlt(private val notice: UserNotice, private val visible: Boolean, changed: Int) {
    @Composable
    operator fun invoke() {
        NoticeRow(notice, visible)
    }
}
