/*
 * Composes a BadgedBox whose badge is NotificationsScreenLambda31 and whose content is
 * NotificationsScreenLambda32, both given the same count.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable

class NotificationsScreenLambda26(private val count: Int) {
    @Composable
    operator fun invoke() {
        BadgedBox(
            badge = { NotificationsScreenLambda31(count)(this) },
            content = { NotificationsScreenLambda32(count)(this) }
        )
    }
}
