/*
 * Draws the badge for the notification bell, with the count shown as text inside it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

class NoticeBellBadge(private val count: Int) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // A count of zero or below draws no Badge at all, so the bell appears without a badge.
        if (count > 0) {
            Badge(
                content = { NoticeBadgeCountText(count)(this) }
            )
        }
    }
}
