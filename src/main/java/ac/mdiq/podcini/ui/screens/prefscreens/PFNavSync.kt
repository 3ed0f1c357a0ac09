/*
 * Defines the Sync preference-screen key as a serializable singleton that prints as "Sync".
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Sync")
data object PFNavSync: PFNavKey() {
    override fun toString() = "Sync"
}
