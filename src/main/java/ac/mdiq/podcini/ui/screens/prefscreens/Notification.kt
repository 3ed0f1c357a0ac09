package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.Serializable

/**
 * Stateless serializable PFNavKey singleton; data object gives it a readable toString.
 */
@Serializable
data object Notification : PFNavKey()
