package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.Serializable

/**
 * Another serializable PFNavKey singleton, equal only to itself, with readable toString.
 */
@Serializable
data object Playback : PFNavKey()
