/*
 * Defines the Notification preference-screen key as a serializable singleton that prints as
 * "Notification".
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Notification")
data object PFNavNotification: PFNavKey() {
    override fun toString() = "Notification"
}
