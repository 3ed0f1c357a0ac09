/*
 * Composes a BadgedBox whose badge is NoticeBellBadge and whose content is
 * NoticeBellIcon, both given the same count.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable

class NoticeBellBadgedBox(private val count: Int) {
    @Composable
    operator fun invoke() {
        BadgedBox(
            badge = { NoticeBellBadge(count)(this) },
            content = { NoticeBellIcon(count)(this) }
        )
    }
}
