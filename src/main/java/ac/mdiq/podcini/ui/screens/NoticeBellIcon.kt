/*
 * Draws the outlined notifications icon and chooses its accessibility description from the count.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class NoticeBellIcon(private val count: Int) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // A count of 0 gives the plain notice_title. Any other count selects the notice_unread
        // plural for that count and formats the count into it; for example, 3 picks the form for 3
        // with 3 inserted. Negative counts also take the plural path.
        Icon(
            Icons.Outlined.Notifications,
            if (count == 0) stringResource(R.string.notice_title) else pluralStringResource(
                id = R.plurals.notice_unread,
                count = count,
                formatArgs = arrayOf(count)
            )
        )
    }
}
