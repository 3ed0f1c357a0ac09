/*
 * Declares the destinations of the preference screens as one serializable sealed type, so a route
 * value can be saved and restored as navigation state and matched exhaustively, with one case per
 * settings section.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.Serializable

/**
 * A navigation route for the preference screens.
 */
@Serializable
sealed class PFNavKey

/**
 * Every route is a stateless data object, so routes compare equal by type and have readable names.
 */
object PFNav {
    @Serializable
    data object Portal : PFNavKey()

    @Serializable
    data object Playback : PFNavKey()

    @Serializable
    data object Interface : PFNavKey()

    @Serializable
    data object Providers : PFNavKey()

    @Serializable
    data object Automation : PFNavKey()

    @Serializable
    data object NetworkStorage : PFNavKey()

    @Serializable
    data object Sync : PFNavKey()

    @Serializable
    data object ImportExport : PFNavKey()

    @Serializable
    data object Notification : PFNavKey()

    @Serializable
    data object About : PFNavKey()

    @Serializable
    data object Licenses : PFNavKey()
}
