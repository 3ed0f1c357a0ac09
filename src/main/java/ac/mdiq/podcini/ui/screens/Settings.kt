/*
 * Navigation key of the settings page (its own sub-pages keep their own stack), a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object Settings : NavKey()
