/*
 * Navigation key of the settings page shared by the subscribed feeds, a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object FeedsSettings : NavKey()
