/*
 * Defines the About preference-screen key as a serializable singleton that prints as "About".
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * App info
 */
@Serializable
@SerialName("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.About")
data object PFNavAbout: PFNavKey() {
    override fun toString() = "About"
}
